package ly.img.android.pesdk.backend.sticker_smart

import android.content.Context
import android.graphics.Color
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import ly.img.android.pesdk.backend.smart.SmartSticker
import ly.img.android.pesdk.backend.smart.SmartTextBoxedSticker

/**
 * This class is used to generate date sticker images.
 *
 */
open class SmartDateSticker
/**
 * Creates a new Date `SmartSticker`.
 *
 * @param context The `Context` to load resources from.
 * @param textColor Color of the text
 * @param font Font of the text
 * @param outlineColor Color of the text outline
 * @param boxColor Color of the text box
 */
constructor(
        context: Context,
        textColor: Int,
        font: SmartSticker.Font = SmartSticker.Font.OpenSans,
        outlineColor: Int = Color.TRANSPARENT,
        boxColor: Int = Color.TRANSPARENT
) : SmartTextBoxedSticker(context, textColor, font, outlineColor, boxColor) {

    // The size and padding are fixed per instance and apply to every date variant, since the
    // subclasses only pass colors and a font.
    // Overrides the base sticker's text size with the shared value of 152.
    override val fontSize = 152f

    // Overrides the base sticker's box padding with the shared value of 38.
    override val padding = 38f

    /**
     * Returns the date as text
     *
     * @return The current date text
     */
    override fun generateText(): String {
        // The LONG date style follows the device's default locale, so the text length and wording
        // vary by language.
        val dateFormat = SimpleDateFormat.getDateInstance(DateFormat.LONG)
        // A new Date is read on each call, so the text shows the current day at the moment it is
        // generated, not when the sticker was created.
        return dateFormat.format(Date())
    }
}
