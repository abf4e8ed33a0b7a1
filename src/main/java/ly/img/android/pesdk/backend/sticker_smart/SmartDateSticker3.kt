package ly.img.android.pesdk.backend.sticker_smart

import android.content.Context

/**
 * Date variant 4: white NunitoBold text, with both outline and box colors set explicitly.
 */
class SmartDateSticker3(context: Context) : SmartDateSticker(context, 0x00000000, boxColor = 0xffffffff.toInt())
