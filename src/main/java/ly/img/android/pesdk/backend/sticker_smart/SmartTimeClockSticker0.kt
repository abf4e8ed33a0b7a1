/*
 * Clock with white hands and outline, and a transparent face.
 */
package ly.img.android.pesdk.backend.sticker_smart

import android.content.Context

class SmartTimeClockSticker0(context: Context) : SmartTimeClockSticker(context, 0xFFFFFFFFL.toInt(), 0, 0xFFFFFFFFL.toInt())
