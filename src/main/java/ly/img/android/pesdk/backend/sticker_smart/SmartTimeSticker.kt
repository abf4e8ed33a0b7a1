/*
 * Renders a clock sticker with the hour and minute taken when the object is built, plus a
 * lowercase AM/PM marker if the device uses 12-hour time. The constructor turns the stored date
 * into fixed strings. The marker's font, paint and bounds exist only when the marker is shown, and
 * the bounds also set insetsBottom. draw renders the boxed text first, then the marker.
 */
package ly.img.android.pesdk.backend.sticker_smart

import android.content.Context
import android.graphics.Canvas
import android.text.TextPaint
import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.smart.SmartSticker
import ly.img.android.pesdk.backend.smart.SmartTextBoxedSticker
import ly.img.android.pesdk.backend.text_design.type.DrawableFont

/**
 * Time sticker
 * Display current time
 *
 * @see SmartSticker
 */
open class SmartTimeSticker : SmartTextBoxedSticker {
    /**
     * @suppress
     */
    constructor(context: Context,
                amPmMarkerColor: Int,
                textColor: Int,
                font: Font = Font.OpenSans,
                outlineColor: Int = 0,
                boxColor: Int = 0) : super(context, textColor, font, outlineColor, boxColor) {
        fontSize = 330f
        // Kotlin runs the date and locale initializers after the super call and before this body,
        // so both are ready here.
        hasAmPmMarker = !DateFormat.is24HourFormat(context)
        // At 15:07, "hh" gives "03" (with a marker) and "HH" gives "15".
        hours = SimpleDateFormat(if (hasAmPmMarker) "hh" else "HH", locale).format(date)
        minutes = SimpleDateFormat("mm", locale).format(date)
        amPmMarkerFont = if (hasAmPmMarker) getDrawableFont(Font.OpenSans) else null
        amPmMarker = if (hasAmPmMarker)
            // The "a" pattern's text is lowercased with the same locale.
            SimpleDateFormat("a", locale).format(date).toLowerCase(locale)
        else
            ""
        amPmMarkerFontSize = 100f
        amPmMarkerPaintLazy = lazy {
            if (hasAmPmMarker) {
                TextPaint(sharedTextPaint).apply {
                    textSize = amPmMarkerFontSize
                    // Non-null here, because the font is set whenever hasAmPmMarker is true.
                    typeface = amPmMarkerFont!!.font
                    color = amPmMarkerColor
                }
            } else {
                null
            }
        }
        // Reading amPmMarkerBounds forces its lazy measurement. A marker 70 high gives an inset of
        // 120.
        insetsBottom = if (hasAmPmMarker) amPmMarkerBounds.height + 50 else 0f
    }

    /**
     * Captured once, so the displayed time never advances after construction.
     */
    protected val date = Date()
    private val locale = Locale.getDefault()
    final override val fontSize: Float

    protected val hasAmPmMarker: Boolean
    protected val hours: String
    protected val minutes: String
    protected val amPmMarkerFont: DrawableFont?
    // Created in the constructor because the paint needs the marker color passed there.
    private val amPmMarkerPaintLazy: Lazy<TextPaint?>
    protected val amPmMarkerPaint: TextPaint?
        get() = amPmMarkerPaintLazy.value
    protected val amPmMarker: String
    protected val amPmMarkerFontSize: Float
    protected val amPmMarkerBounds: MultiRect by lazy {
        amPmMarkerFont?.boundsOf(amPmMarker, amPmMarkerFontSize) ?: MultiRect.obtainEmpty()
    }
    /**
     * @suppress
     */
    final override val insetsBottom: Float


    /**
     * Gives "03:07" for the example above.
     */
    override fun generateText(): String = "$hours:$minutes"

    /**
     * @suppress
     */
    fun drawMarker(canvas: Canvas) {
        if (hasAmPmMarker) {
            // Offsets by the measured right and bottom bounds so that the marker ends at the
            // sticker's width and height.
            canvas.drawText(amPmMarker, size.width - amPmMarkerBounds.right, size.height - amPmMarkerBounds.bottom, amPmMarkerPaint!!)
        }
    }

    /**
     * @suppress
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // Drawn after the superclass so the marker lies on top of the box and text.
        drawMarker(canvas)
    }
}
