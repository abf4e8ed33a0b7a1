/*
 * Time sticker with white marker and text over a half-transparent white box.
 */
package ly.img.android.pesdk.backend.sticker_smart

import android.content.Context

class SmartTimeSticker1 : SmartTimeSticker {
    /**
     * @suppress
     */
    constructor(context: Context) : super(context, 0xFFFFFFFF.toInt(), 0xFFFFFFFF.toInt(), boxColor = 0x7FFFFFFF) {
    }
}
