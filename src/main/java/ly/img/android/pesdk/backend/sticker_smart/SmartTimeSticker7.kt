/*
 * Time sticker with a white marker and text, and no outline or box.
 */
package ly.img.android.pesdk.backend.sticker_smart

import android.content.Context

class SmartTimeSticker7 : SmartTimeSticker {
    /**
     * @suppress
     */
    constructor(context: Context) : super(context, 0xFFFFFFFF.toInt(), 0xFFFFFFFF.toInt()) {
    }
}
