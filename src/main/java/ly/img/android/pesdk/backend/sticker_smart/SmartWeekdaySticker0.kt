package ly.img.android.pesdk.backend.sticker_smart

import android.content.Context

/**
 * White text on a translucent white box
 *
 */
class SmartWeekdaySticker0(context: Context) : SmartWeekdaySticker(
    context,
    0xffffffff.toInt(),
    boxColor = 0x7fffffff
)
