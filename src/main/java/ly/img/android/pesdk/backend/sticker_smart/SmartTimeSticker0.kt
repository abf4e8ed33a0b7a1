/*
 * Passes the context and two opaque white colors to SmartTimeLeafSticker.
 */
package ly.img.android.pesdk.backend.sticker_smart

import android.content.Context

class SmartTimeSticker0 : SmartTimeLeafSticker {
    /**
     * @suppress
     */
    constructor(context: Context) : super(context, 0xFFFFFFFF.toInt(), 0xFFFFFFFF.toInt()) {
    }
}
