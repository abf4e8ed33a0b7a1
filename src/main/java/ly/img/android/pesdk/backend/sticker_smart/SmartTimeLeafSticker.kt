/*
 * Draws the hour and minute text, each centred on its own leaf bitmap, with one leaf at the left
 * edge and one at the right edge. The amPm marker is then added by drawMarker. drawBackground does
 * nothing, so the leaves act as the background. The height is the leaf box plus insetsBottom.
 */
package ly.img.android.pesdk.backend.sticker_smart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import ly.img.android.IMGLY
import ly.img.android.pesdk.backend.model.ImageSize
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.smart.SmartSticker
import ly.img.android.pesdk.utils.BitmapFactoryUtils
import kotlin.math.roundToInt

open class SmartTimeLeafSticker(context: Context, amPmMarkerColor: Int,
                                textColor: Int, font: SmartSticker.Font = SmartSticker.Font.OpenSans) :
        SmartTimeSticker(context, amPmMarkerColor, textColor, font, 0, 0) {

    override val cornerRadius = 30f
    override fun calculateSize(): ImageSize {
        // 478 + insetsBottom, rounded to whole pixels.
        return ImageSize(1024, (boxLeafHeight + insetsBottom).roundToInt())
    }

    /**
     * Lazy, so the text is measured with fontSize only on first use and cached after that.
     */
    protected val hoursTextBounds: MultiRect by lazy { drawableFont.boundsOf(hours, fontSize) }
    protected val minutesTextBounds: MultiRect by lazy { drawableFont.boundsOf(minutes, fontSize) }

    override fun drawBackground(canvas: Canvas) {
        // The leaves drawn in draw() serve as background.
    }

    override fun draw(canvas: Canvas) {
        // Falls back to application resources when no context is present.
        val res = context?.resources ?: IMGLY.getAppResource()
        // The leaf image is decoded again on each draw call.
        val leafBitmap = BitmapFactoryUtils.drawResource(res, R.drawable.imgly_smart_time_leafes)
        val bitmapPaint = Paint()
        bitmapPaint.isFilterBitmap = true
        val rect = MultiRect.obtain(0 /*x*/, 0 /*y*/, boxLeafWidth, boxLeafHeight)

        //hours
        canvas.drawBitmap(leafBitmap, null, rect, bitmapPaint)

        // Subtracting the centre of the text bounds from the centre of the rect centres the text.
        // For example, with a rect centre of 239 and a bounds centreX of 100, the text is drawn at
        // x = 139.
        canvas.drawText(hours, rect.centerX() - hoursTextBounds.centerX(),
                rect.centerY() - hoursTextBounds.centerY(), textPaint)
        // Moves the same rect to the right edge: with a width of 1024 this gives x = 1024 − 478 =
        // 546.
        rect.offsetTo(size.width - rect.width, 0f)

        //minutes
        canvas.drawBitmap(leafBitmap, null, rect, bitmapPaint)
        canvas.drawText(minutes, rect.centerX() - minutesTextBounds.centerX(),
                rect.centerY() - minutesTextBounds.centerY(), textPaint)

        // Recycled only after both leaves have used the rect.
        rect.recycle()
        drawMarker(canvas)
    }

    companion object {
        const val boxLeafWidth = 478
        const val boxLeafHeight = 478
    }
}
