/*
 * Time sticker with a white marker and text, in NunitoBold, with a 0xFF8600EF outline and a
 * 0xFF27FFB1 box.
 */
package ly.img.android.pesdk.backend.sticker_smart

import android.content.Context
import ly.img.android.pesdk.backend.smart.SmartSticker

class SmartTimeSticker5 : SmartTimeSticker {
    /**
     * @suppress
     */
    constructor(context: Context) : super(context, 0xFFFFFFFF.toInt(), 0xFFFFFFFF.toInt(), SmartSticker.Font.NunitoBold, 0xFF8600EF.toInt(), 0xFF27FFB1.toInt()) {
    }
}
