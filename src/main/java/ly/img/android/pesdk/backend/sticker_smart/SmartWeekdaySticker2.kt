package ly.img.android.pesdk.backend.sticker_smart

import android.content.Context

/**
 * White text on a blue box
 *
 */
class SmartWeekdaySticker2(context: Context) : SmartWeekdaySticker(
    context,
    0xffffffff.toInt(),
    boxColor = 0xff0057ff.toInt()
)
