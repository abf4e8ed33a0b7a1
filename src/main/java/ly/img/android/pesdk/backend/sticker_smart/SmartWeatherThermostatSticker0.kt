package ly.img.android.pesdk.backend.sticker_smart

import android.content.Context

/**
 * The white Sticker drawn on a translucent white box
 *
 */
class SmartWeatherThermostatSticker0(context: Context) : SmartWeatherSticker(
    context,
    0xffffffff.toInt(),
    R.drawable.imgly_smart_weather_thermostat_white,
    0x7fffffff,
    iconAlignment = SmartWeatherSticker.IconAlignment.Left
)
