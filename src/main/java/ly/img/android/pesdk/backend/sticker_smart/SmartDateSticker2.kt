package ly.img.android.pesdk.backend.sticker_smart

import android.content.Context

/**
 * Date variant 3: zero-alpha text over an opaque white box.
 */
class SmartDateSticker2(context: Context) : SmartDateSticker(context, 0xffffffff.toInt(), boxColor = 0xff0057ff.toInt())
