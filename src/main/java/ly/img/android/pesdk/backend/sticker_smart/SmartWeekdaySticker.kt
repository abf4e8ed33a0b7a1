package ly.img.android.pesdk.backend.sticker_smart

import android.content.Context
import android.graphics.Color

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ly.img.android.pesdk.backend.smart.SmartSticker
import ly.img.android.pesdk.backend.smart.SmartTextBoxedSticker

/**
 * A sticker to draw a [SimpleDateFormat] formated day of the week.
 * Formatting can be overwritten with [generateText].
 * If needed you can overwrite the [calculateSize], so the size can be
 * calculated in a different way
 *
 * @param context The context
 */
open class SmartWeekdaySticker(
    context: Context,
    textColor: Int,
    font: SmartSticker.Font = SmartSticker.Font.OpenSans,
    outlineColor: Int = Color.TRANSPARENT,
    boxColor: Int = Color.TRANSPARENT
) : SmartTextBoxedSticker(context, textColor, font, outlineColor, boxColor) {

    /**
     * A new formatter is built on every call, so the weekday follows the current default locale
     * and today's date. "EEEE" gives the full day name, such as "Monday" in English.
     */
    override fun generateText(): String {
        return SimpleDateFormat("EEEE", Locale.getDefault()).format(Date())
    }
}
