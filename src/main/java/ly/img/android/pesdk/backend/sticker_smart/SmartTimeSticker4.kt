/*
 * Time sticker with a white marker and box, and a text color of 0.
 */
package ly.img.android.pesdk.backend.sticker_smart

import android.content.Context

class SmartTimeSticker4 : SmartTimeSticker {
    /**
     * @suppress
     */
    constructor(context: Context) : super(context, 0xFFFFFFFF.toInt(), 0, boxColor = 0xFFFFFFFF.toInt()) {
    }
}
