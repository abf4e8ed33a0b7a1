package ly.img.android.pesdk.backend.sticker_smart

import android.content.Context

import ly.img.android.pesdk.backend.smart.SmartSticker

/**
 * White outlined text on a green box
 *
 */
class SmartWeekdaySticker4(context: Context) : SmartWeekdaySticker(
    context,
    0xffffffff.toInt(),
    font = SmartSticker.Font.NunitoBold,
    outlineColor = 0xff8600ef.toInt(),
    boxColor = 0xff27ffb1.toInt()
)
