package ly.img.android.pesdk.backend.sticker_smart

import android.content.Context

/**
 * Opaque black text with the default transparent outline and box.
 */
class SmartDateSticker5(context: Context) : SmartDateSticker(context, 0xff000000.toInt())
