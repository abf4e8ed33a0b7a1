/*
 * Time sticker with white text, and with the marker and box both set to 0xFF0057FF.
 */
package ly.img.android.pesdk.backend.sticker_smart

import android.content.Context

class SmartTimeSticker3 : SmartTimeSticker {
    /**
     * @suppress
     */
    constructor(context: Context) : super(context, 0xFF0057FF.toInt(), 0xFFFFFFFF.toInt(), boxColor = 0xFF0057FF.toInt()) {
    }
}
