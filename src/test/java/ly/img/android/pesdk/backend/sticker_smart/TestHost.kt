package ly.img.android.pesdk.backend.sticker_smart

import android.graphics.Bitmap
import android.graphics.Typeface
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.decoder.vector.CanvasDecoderDrawable
import ly.img.android.pesdk.backend.model.config.FontAsset
import ly.img.android.pesdk.backend.model.state.AssetConfig
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.smart.SmartSticker
import ly.img.android.pesdk.backend.smart.WeatherProvider
import org.robolectric.RuntimeEnvironment

/** The host's part, as the example does it: a state handler with the fonts registered and INIT run. */
fun testHost(fonts: Boolean = true) = StateHandler(RuntimeEnvironment.getApplication()).also { host ->
    if (fonts) SmartSticker.Font.values().forEach {
        host.getSettingsModel(AssetConfig::class.java)
            .addAsset(FontAsset(it.id, Typeface.createFromAsset(host.assets, "${it.id}.ttf")))
    }
    INIT(host)
}

fun StateHandler.draw(sticker: Class<out CanvasDecoderDrawable>): Bitmap =
    ImageSource.create(sticker).also { it.context = this }.bitmap!!

/** A provider whose values the tests set. */
class TestWeatherProvider : WeatherProvider() {
    companion object {
        var temperature: Temperature? = null
        var unit = Unit.Celsius
        var started = 0
        var stopped = 0
    }

    override fun provideTemperature() = temperature
    override val shownUnit get() = unit
    override fun onStart() { started++ }
    override fun onStop() { stopped++ }
}
