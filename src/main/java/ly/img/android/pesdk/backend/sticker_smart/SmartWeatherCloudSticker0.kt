/*
 * Weather sticker with white, a white cloud drawable, 0x7FFFFFFF and top icon alignment.
 */
package ly.img.android.pesdk.backend.sticker_smart

import android.content.Context

class SmartWeatherCloudSticker0 : SmartWeatherSticker {
    /**
     * @suppress
     */
    constructor(context: Context) : super(context, 0xFFFFFFFF.toInt(), R.drawable.imgly_smart_weather_cloud_white, 0x7FFFFFFF, IconAlignment.Top) {}
}
