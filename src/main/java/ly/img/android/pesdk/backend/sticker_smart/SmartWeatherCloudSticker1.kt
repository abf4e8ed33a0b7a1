/*
 * Weather sticker with black and a black cloud drawable. Naming iconAlignment leaves the preceding
 * parameter at its default.
 */
package ly.img.android.pesdk.backend.sticker_smart

import android.content.Context

class SmartWeatherCloudSticker1 : SmartWeatherSticker {
    /**
     * @suppress
     */
    constructor(context: Context) : super(context, 0xFF000000.toInt(), R.drawable.imgly_smart_weather_cloud_black, iconAlignment = IconAlignment.Top) {}
}
