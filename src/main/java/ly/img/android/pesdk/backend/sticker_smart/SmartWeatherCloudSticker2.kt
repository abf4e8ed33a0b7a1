/*
 * Weather sticker with white and a white cloud drawable. Naming iconAlignment leaves the preceding
 * parameter at its default.
 */
package ly.img.android.pesdk.backend.sticker_smart

import android.content.Context

class SmartWeatherCloudSticker2 : SmartWeatherSticker {
    /**
     * @suppress
     */
    constructor(context: Context) : super(context, 0xFFFFFFFF.toInt(), R.drawable.imgly_smart_weather_cloud_white, iconAlignment = IconAlignment.Top) {}
}
