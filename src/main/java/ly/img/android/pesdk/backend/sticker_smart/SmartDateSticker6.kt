package ly.img.android.pesdk.backend.sticker_smart

import android.content.Context

/**
 * Opaque white text with the default transparent outline and box.
 */
class SmartDateSticker6(context: Context) : SmartDateSticker(context, 0xffffffff.toInt())
