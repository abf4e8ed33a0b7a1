/*
 * Clock with black hands on a white face and white outline.
 */
package ly.img.android.pesdk.backend.sticker_smart

import android.content.Context

class SmartTimeClockSticker2(context: Context) : SmartTimeClockSticker(context, 0xFF000000L.toInt(), 0xFFFFFFFFL.toInt(), 0xFFFFFFFFL.toInt())
