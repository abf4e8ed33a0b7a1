package ly.img.android.pesdk.backend.sticker_smart

import android.content.Context

/**
 * Date variant 2: white text on an opaque colored box.
 */
class SmartDateSticker1(context: Context) : SmartDateSticker(context, 0xffffffff.toInt(), boxColor = 0xff000000.toInt())
