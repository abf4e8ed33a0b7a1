/*
 * Draws an analog clock face on a 1024×1024 canvas that shows the hour and minute read from the
 * system clock when the sticker is constructed. The time is captured once into fields, so every
 * later draw shows that same time. In draw(), two upward-pointing hand tips are rotated about the
 * centre, joined through the centre into one path, and painted over a filled circle and its
 * outline.
 */
package ly.img.android.pesdk.backend.sticker_smart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import ly.img.android.pesdk.backend.model.ImageSize
import ly.img.android.pesdk.backend.model.chunk.Transformation
import ly.img.android.pesdk.backend.smart.SmartSticker
import java.util.Calendar

open class SmartTimeClockSticker(context: Context, lineColor: Int,
                                 circleColor: Int, circleOutlineColor: Int) :
        SmartSticker(context) {

    override fun calculateSize(): ImageSize {
        return ImageSize(1024, 1024)
    }

    private val circleOutlinePaint = Paint().apply {
        isAntiAlias = true
        color = circleOutlineColor
        style = Paint.Style.STROKE
        strokeWidth = OUTLINE_WIDTH
    }
    private val circlePaint = Paint().apply {
        isAntiAlias = true
        color = circleColor
        style = Paint.Style.FILL
    }
    private val linePaint = Paint().apply {
        isAntiAlias = true
        color = lineColor
        style = Paint.Style.STROKE
        strokeWidth = LINE_WIDTH
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.BEVEL
    }
    private val date = Calendar.getInstance()
    /**
     * Calendar.HOUR is the 12-hour field (0–11), so 3 PM yields 3.
     */
    private val hours = date.get(Calendar.HOUR)
    private val minutes = date.get(Calendar.MINUTE)

    override fun draw(canvas: Canvas) {
        val hourPoints = floatArrayOf(CENTER_X, CENTER_Y - HOUR_LINE_LENGTH)
        val minutePoints = floatArrayOf(CENTER_X, CENTER_Y - MINUTE_LINE_LENGTH)
        Transformation.obtain().apply {
            // Angle examples: 3 hours gives 360·3/12 = 90°, and 45 minutes gives 270°.
            setRotate(360f * hours / 12, CENTER_X, CENTER_Y)
            mapPoints(hourPoints)
        }.recycle()
        Transformation.obtain().apply {
            setRotate(360f * minutes / 60, CENTER_X, CENTER_Y)
            mapPoints(minutePoints)
        }.recycle()

        // Both hands form one path through the centre, so they share the round caps and bevel join
        // of linePaint.
        val path = Path().apply {
            moveTo(hourPoints[0], hourPoints[1])
            lineTo(CENTER_X, CENTER_Y)
            lineTo(minutePoints[0], minutePoints[1])
        }
        // The fill goes first, then the outline stroke over its edge, then the hands on top.
        canvas.drawCircle(CENTER_X, CENTER_Y, RADIUS, circlePaint)
        canvas.drawCircle(CENTER_X, CENTER_Y, RADIUS, circleOutlinePaint)
        canvas.drawPath(path, linePaint)
    }

    private companion object {
        const val OUTLINE_WIDTH = 40f
        const val LINE_WIDTH = 60f
        /**
         * 512 − 20 = 492; the 40px stroke centred there reaches 512, the canvas edge.
         */
        const val RADIUS = 512f - OUTLINE_WIDTH / 2
        const val HOUR_LINE_LENGTH = 265f
        const val MINUTE_LINE_LENGTH = 355f
        const val CENTER_X = 512f
        const val CENTER_Y = 512f
    }
}
