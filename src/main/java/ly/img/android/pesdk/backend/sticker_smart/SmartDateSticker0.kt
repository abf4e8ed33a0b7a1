/*
 * Date variant 0: white text over a half-alpha white box.
 */
package ly.img.android.pesdk.backend.sticker_smart

import android.content.Context

/**
 * Date variant 1: white text on an opaque black box.
 */
class SmartDateSticker0(context: Context) : SmartDateSticker(context, 0xffffffff.toInt(), boxColor = 0x7fffffff)
