/*
 * Clock with white hands on a black face and black outline.
 */
package ly.img.android.pesdk.backend.sticker_smart

import android.content.Context

class SmartTimeClockSticker3(context: Context) : SmartTimeClockSticker(context, 0xFFFFFFFFL.toInt(), 0xFF000000L.toInt(), 0xFF000000L.toInt())
