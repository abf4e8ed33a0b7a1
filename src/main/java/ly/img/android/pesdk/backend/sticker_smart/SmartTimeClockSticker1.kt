/*
 * Clock with black hands and outline, and a transparent face.
 */
package ly.img.android.pesdk.backend.sticker_smart

import android.content.Context

class SmartTimeClockSticker1(context: Context) : SmartTimeClockSticker(context, 0xFF000000L.toInt(), 0, 0xFF000000L.toInt())
