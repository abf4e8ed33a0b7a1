package ly.img.android.pesdk.backend.sticker_smart

import android.content.Context
import ly.img.android.pesdk.backend.smart.SmartSticker

/**
 * White NunitoBold text with an opaque purple outline on an opaque green box.
 */
class SmartDateSticker4(context: Context) : SmartDateSticker(context, 0xffffffff.toInt(),
        SmartSticker.Font.NunitoBold, 0xff8600ef.toInt(), 0xff27ffb1.toInt())
