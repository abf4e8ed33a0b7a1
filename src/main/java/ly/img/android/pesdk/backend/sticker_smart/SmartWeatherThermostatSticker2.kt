package ly.img.android.pesdk.backend.sticker_smart

import android.content.Context

/**
 * The white Sticker without a box, drawn on any background
 *
 */
class SmartWeatherThermostatSticker2(context: Context) : SmartWeatherSticker(
    context,
    0xffffffff.toInt(),
    R.drawable.imgly_smart_weather_thermostat_white,

    iconAlignment = SmartWeatherSticker.IconAlignment.Left
)
