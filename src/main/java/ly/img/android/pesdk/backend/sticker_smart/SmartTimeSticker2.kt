/*
 * Time sticker with a black marker, white text and an opaque black box.
 */
package ly.img.android.pesdk.backend.sticker_smart

import android.content.Context

class SmartTimeSticker2 : SmartTimeSticker {
    /**
     * @suppress
     */
    constructor(context: Context) : super(context, 0xFF000000.toInt(), 0xFFFFFFFF.toInt(), boxColor = 0xFF000000.toInt()) {
    }
}
