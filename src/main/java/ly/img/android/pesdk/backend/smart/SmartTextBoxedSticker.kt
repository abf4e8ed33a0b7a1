/*
 * Renders a string from the subclass as a sticker, inside an optional rounded box with padding and
 * insets around it, plus an optional outline and an offset shadow stroke. calculateSize takes the
 * sticker size from the font's text bounds, and draw uses that size for the box and the offscreen
 * layer. Paints, text and bounds are created lazily on first use, so the open values a subclass
 * overrides are already set when they are read.
 */
package ly.img.android.pesdk.backend.smart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.text.TextPaint
import ly.img.android.pesdk.backend.model.ImageSize
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.text_design.type.DrawableFont
import kotlin.math.roundToInt

abstract class SmartTextBoxedSticker(
    context: Context,
    private val textColor: Int,
    font: Font = Font.OpenSans,
    outlineColor: Int = Color.TRANSPARENT,
    boxColor: Int = Color.TRANSPARENT
) : SmartSticker(context) {
    protected open val fontSize = 200f
    protected open val padding = 70f
    protected open val insetsTop = 0f
    protected open val insetsLeft = 0f
    protected open val insetsRight = 0f
    protected open val insetsBottom = 0f
    protected open val cornerRadius = 50f
    protected val drawableFont = getDrawableFont(font)
    /**
     * Stays null for a transparent box colour, so drawBackground draws nothing.
     */
    protected val boxPaint by lazy {
        if (boxColor != Color.TRANSPARENT) {
            Paint().apply {
                isAntiAlias = true
                color = boxColor
                style = Paint.Style.FILL
            }
        } else {
            null
        }
    }

    protected val sharedTextPaint by lazy {
        TextPaint().apply {
            isAntiAlias = true
            textAlign = Paint.Align.LEFT
            textSize = fontSize
            style = Paint.Style.FILL
            typeface = drawableFont.font
        }
    }

    /**
     * A transparent text colour becomes white text. With a box present, SRC_OUT clears the box
     * pixels under each glyph, which cuts the text out of the box. Without a box it stays plain
     * white text.
     */
    protected val textPaint by lazy {
        TextPaint(sharedTextPaint).apply {
            if (textColor == Color.TRANSPARENT) {
                color = Color.WHITE
                // Xfermode for making text transparent on canvas
                if (boxPaint != null) {
                    xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
                }
            } else {
                color = textColor
            }
        }
    }

    protected val textOutlinePaint by lazy {
        if (outlineColor != Color.TRANSPARENT) {
            TextPaint(sharedTextPaint).apply {
                style = Paint.Style.STROKE
                strokeWidth = OUTLINE_WIDTH
                color = outlineColor
            }
        } else {
            null
        }
    }

    /**
     * generateText runs once, and the result is cached for both measuring and drawing.
     */
    protected val text: String by lazy { generateText() }
    protected val textBounds by lazy { drawableFont.boundsOf(text, fontSize) }

    abstract fun generateText(): String

    /**
     * For example, bounds 500 by 120 with padding 70 and zero insets give a sticker of 640 by 260.
     */
    public override fun calculateSize(): ImageSize {
        return ImageSize(
            width = (textBounds.width() + padding * 2 + insetsLeft + insetsRight).roundToInt(),
            height = (textBounds.height() + padding * 2 + insetsTop + insetsBottom).roundToInt()
        )
    }

    protected open fun drawBackground(canvas: Canvas) {
        boxPaint?.let {
            // The rect comes from a pool and must be recycled after drawing. It spans the
            // sticker's size minus the insets.
            val bounds = MultiRect.obtain(
                insetsLeft,
                insetsTop,
                size.width - insetsRight,
                size.height - insetsBottom
            )
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, it)
            bounds.recycle()
        }
    }

    public override fun draw(canvas: Canvas) {
        canvas.save()
        // A local copy lets the null check smart-cast the lazy property.
        val textOutlinePaint = this.textOutlinePaint

        if (textColor == Color.TRANSPARENT) {
            // Offscreen layer so the cut-out text only clears the box, not the canvas below
            canvas.saveLayer(0f, 0f, size.width.toFloat(), size.height.toFloat(), Paint(), Canvas.ALL_SAVE_FLAG)
        }

        drawBackground(canvas)
        // Shifts the bounds' top-left corner to the origin, so that the glyphs start exactly at
        // the padding and insets.
        canvas.translate(-textBounds.left, -textBounds.top)

        // The order matters: the shifted stroke goes first as a shadow, the fill covers it, and
        // the true outline is stroked last on top.
        if (textOutlinePaint != null) {
            // draw text on canvas - bottom-right shadow
            canvas.drawText(
                text,
                insetsLeft + padding + SECOND_OUTLINE_OFFSET_X,
                insetsTop + padding + SECOND_OUTLINE_OFFSET_Y,
                textOutlinePaint
            )

            // draw text on canvas - fill
            canvas.drawText(text, insetsLeft + padding, insetsTop + padding, textPaint)

            // draw text on canvas - true outline
            canvas.drawText(
                text,
                insetsLeft + padding,
                insetsTop + padding,
                textOutlinePaint
            )
        } else {
            // draw text on canvas
            canvas.drawText(text, insetsLeft + padding, insetsTop + padding, textPaint)
        }

        if (textColor == Color.TRANSPARENT) {
            // Restores the layer saved for cut-out text, before the outer save is restored.
            canvas.restore()
        }

        canvas.restore()
    }

    companion object {
        protected const val OUTLINE_WIDTH = 6f
        /**
         * The shadow stroke's offset in pixels from the text origin.
         */
        protected const val SECOND_OUTLINE_OFFSET_X = 3.5f
        protected const val SECOND_OUTLINE_OFFSET_Y = 3f
    }
}
