package ly.img.android.pesdk.backend.sticker_smart

import android.content.Context

/**
 * White text on a black box
 *
 */
class SmartWeekdaySticker1(context: Context) : SmartWeekdaySticker(
    context,
    0xffffffff.toInt(),
    boxColor = 0xff000000.toInt()
)
