/*
 * Time sticker with a black marker and text, and no outline or box.
 */
package ly.img.android.pesdk.backend.sticker_smart

import android.content.Context

class SmartTimeSticker6 : SmartTimeSticker {
    /**
     * @suppress
     */
    constructor(context: Context) : super(context, 0xFF000000.toInt(), 0xFF000000.toInt()) {
    }
}
