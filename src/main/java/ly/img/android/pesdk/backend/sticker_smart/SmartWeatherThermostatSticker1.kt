package ly.img.android.pesdk.backend.sticker_smart

import android.content.Context

/**
 * The black Sticker drawn on any background
 *
 */
class SmartWeatherThermostatSticker1(context: Context) : SmartWeatherSticker(
    context, 0xff000000.toInt(), R.drawable.imgly_smart_weather_thermostat_black,
    iconAlignment = SmartWeatherSticker.IconAlignment.Left
)
