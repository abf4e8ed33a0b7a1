// Stand-in for the editor host's ProviderState (the host is not available).
package ly.img.android.pesdk.backend.model.state

import ly.img.android.pesdk.backend.model.state.manager.ImglySettings

class ProviderState : ImglySettings() {
    /** Fires the update event of the named provider: "WeatherProvider" fires "SmartStickerConfig.WEATHER_PROVIDER_UPDATE". */
    fun updateProvider(name: String) {
        val event = name.replace(Regex("(?<=.)(?=[A-Z])"), "_").uppercase()
        settingsHandler!!.triggerEvent("SmartStickerConfig.${event}_UPDATE")
    }
}
