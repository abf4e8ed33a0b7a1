package ly.img.android.pesdk.backend.sticker_smart

import android.content.Context

/**
 * Transparent text on a white box
 *
 */
class SmartWeekdaySticker3(context: Context) : SmartWeekdaySticker(
    context,
    0,
    boxColor = 0xffffffff.toInt()
)
