package ly.img.android.pesdk.backend.sticker_smart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint

import androidx.annotation.Keep

import kotlin.jvm.JvmField
import kotlin.math.roundToInt

import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.ImageSize
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.state.SmartStickerConfig
import ly.img.android.pesdk.backend.smart.SmartSticker
import ly.img.android.pesdk.backend.smart.WeatherProvider
import ly.img.android.pesdk.backend.text_design.type.DrawableFont

/**
 * Base class of SmartWeatherSticker so they can be generated on a common base
 */
@Suppress("unused")
open class SmartWeatherSticker(
    context: Context,
    textColor: Int,
    val icon: Int,
    boxColor: Int = Color.TRANSPARENT,
    val iconAlignment: IconAlignment
) :
    SmartSticker(context) {

    enum class IconAlignment {
        Top,
        Left,
    }

    /**
     * The icon is loaded from the drawable resource given by the subclass; its size drives the
     * Left layout.
     */
    val imageSource: ImageSource = ImageSource.create(icon).also { it.context = context }

    val drawableFont: DrawableFont = getDrawableFont(Font.OpenSans)
    /**
     * Padding applies only when a box is drawn, so stickers without a box are sized tightly to the
     * icon and text.
     */
    val padding = if (boxColor != Color.TRANSPARENT) {
        150f
    } else {
        0f
    }

    val boxPaint: Paint? = if (boxColor != Color.TRANSPARENT) {
        Paint().also {
            it.isAntiAlias = true
            it.color = boxColor
        }
    } else {
        null
    }

    val textPaint = TextPaint().also {
        it.typeface = drawableFont.font
        it.isAntiAlias = true
        it.isFilterBitmap = true
        it.textAlign = Paint.Align.LEFT
        it.textSize = fontSize
        it.color = textColor
    }

    open fun generateText(): String {
        // Without a weather provider the sticker shows "Error" and does not read any temperature.
        val provider = smartStickerConfig.weatherProvider ?: return "Error"

        val temperature = provider.provideTemperature()
        val shownUnit = provider.shownUnit

        val unitText = when (shownUnit) {
            WeatherProvider.Unit.Fahrenheit -> "°F"
            WeatherProvider.Unit.Celsius -> "°C"
            WeatherProvider.Unit.Kelvin -> "°K"
        }
        // A missing temperature shows as "––" followed by the unit, so the text is never empty.
        // For example, 21.6 in the shown unit rounds to "22°C".
        return "${temperature?.getIn(shownUnit)?.roundToInt() ?: "––"}$unitText"
    }

    /**
     * The text is generated once and then kept, so the size and drawing use the same string even
     * if the temperature changes later.
     */
    val text: String by lazy {
        generateText()
    }

    /**
     * This is resolved lazily because the state handler is read only when text is first generated,
     * not while the object is constructed.
     */
    private val smartStickerConfig: SmartStickerConfig by lazy {
        stateHandler.getStateModel(SmartStickerConfig::class.java)
    }

    /**
     * The bounds of the Text that must be displayed
     */
    val textBounds: MultiRect by lazy {
        drawableFont.boundsOf(text, fontSize)
    }

    /**
     * Top uses a fixed 1024 by 1047 area plus padding on both sides; Left sums icon width, a 45 px
     * gap and text width. With a box, padding is 150, so Top becomes 1324 by 1347.
     */
    override fun calculateSize() = when (iconAlignment) {
        IconAlignment.Top -> ImageSize(
            (1024 + padding * 2).roundToInt(),
            (1047 + padding * 2).roundToInt()
        )
        IconAlignment.Left -> {
            val iconSize = imageSource.size

            ImageSize(
                (iconSize.width + 45 + textBounds.width + padding * 2).roundToInt(),
                (iconSize.height + padding * 2).roundToInt()
            )
        }
    }

    /**
     * The rounded box is drawn first so the icon and text paint over it; without a box color
     * nothing is drawn behind them. If the icon bitmap is not available, only the box is drawn.
     */
    override fun draw(canvas: Canvas) {
        boxPaint?.let {
            val round = MultiRect.obtain(0, 0, size.width, size.height)
            canvas.drawRoundRect(round, CORNER_RADIUS, CORNER_RADIUS, it)
            round.recycle()
        }
        val iconSize = imageSource.size
        val bitmap = imageSource.bitmap ?: return

        when (iconAlignment) {
            IconAlignment.Top -> {
                val destRect = MultiRect.obtain(
                    padding,
                    padding,
                    iconSize.width + padding,
                    iconSize.height + padding
                )
                canvas.drawBitmap(bitmap, null, destRect, Paint().also { it.isAntiAlias = true })
                destRect.recycle()

                // The text is centered horizontally by shifting its bounds center to half the
                // sticker width.
                canvas.drawText(
                    text,
                    size.width / 2f - (textBounds.centerX()),
                    size.height.toFloat() - textBounds.bottom - padding,
                    textPaint
                )
            }
            IconAlignment.Left -> {
                val destRect = MultiRect.obtain(
                    padding,
                    padding,
                    iconSize.width + padding,
                    iconSize.height + padding
                )
                canvas.drawBitmap(bitmap, null, destRect, Paint().also { it.isAntiAlias = true })
                destRect.recycle()

                // As the height of an sticker is not the same as the height of the text, we do not want
                // to adjust the height to the text height. So the text will be rendered to something out of the
                // bounds of the resulting sticker. For all other stickers, this is true as well,
                // but here we use a static offset.
                // So it is important that the text bounds is always higher than the given image.
                // The vertical offset of 115 is hard coded.
                canvas.drawText(
                    text,
                    size.width.toFloat() - textBounds.right - padding,
                    115 - textBounds.top + padding,
                    textPaint
                )
            }
        }
    }

    companion object {
        @Deprecated("Changing this will have no effect on all Smart Sticker")
        const val CORNER_RADIUS = 210f
        /**
         * The name of the weather provider.
         *
         * @see WeatherProvider
         */
        @Deprecated("This should be deleted in future (use `SmartWeatherSticker.PROVIDER_NAME` from now one)")
        @Keep
        const val PROVIDER_NAME = "WeatherProvider"

        @JvmField
        @Deprecated(message = "Changing this will have no effect on all Smart Sticker")
        var defaultText: (context: Context?) -> String = {
            it?.getString(R.string.imgly_smart_sticker_temperature_default_text) ?: "Wait..."
        }

        /**
         * The size of the font that is used to draw the temperature
         *
         * @see Canvas.drawText
         */
        @Deprecated("Changing this will have no effect on all Smart Sticker")
        const val fontSize = 320f
    }

}
