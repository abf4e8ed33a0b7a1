/*
 * Builds the editor host's state for the smart stickers and, under Robolectric, exercises it end
 * to end. exampleHost registers each SmartSticker font as a FontAsset under its id and then runs
 * INIT. The test draws each sticker of each MultiImageStickerAsset group as a layer, saves it as a
 * PNG and prints its size and text. It then asks the configured weather provider to update and
 * prints the layers whose bitmap object was replaced. The provider is started before any drawing
 * and stopped at the end.
 */
package ly.img.android.pesdk.backend.sticker_smart.example

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import java.io.File
import ly.img.android.pesdk.backend.model.config.FontAsset
import ly.img.android.pesdk.backend.model.config.MultiImageStickerAsset
import ly.img.android.pesdk.backend.model.state.AssetConfig
import ly.img.android.pesdk.backend.model.state.LayerListSettings
import ly.img.android.pesdk.backend.model.state.SmartStickerConfig
import ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.smart.SmartSticker
import ly.img.android.pesdk.backend.smart.SmartTextBoxedSticker
import ly.img.android.pesdk.backend.smart.WeatherProvider
import ly.img.android.pesdk.backend.sticker_smart.INIT
import ly.img.android.pesdk.backend.sticker_smart.SmartWeatherSticker
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The host's state for the module: a state handler with the fonts registered as FontAssets and INIT run. */
fun exampleHost(context: Context) = StateHandler(context).also { stateHandler ->
    val assets = stateHandler.getSettingsModel(AssetConfig::class.java)
    // Each font is read from the app assets as "<id>.ttf" and stored under that same id, which is
    // the id the stickers look their font up by; a bare StateHandler without these fails in
    // sticker construction (see WeatherTest).
    SmartSticker.Font.values().forEach {
        assets.addAsset(FontAsset(it.id, Typeface.createFromAsset(stateHandler.assets, "${it.id}.ttf")))
    }
    // INIT runs only after every font is in the AssetConfig.
    INIT(stateHandler)
}

/**
 * The editor host's part, run under Robolectric: creates the state, registers the fonts, calls INIT,
 * draws every sticker to target/example/<id>.png and refreshes the weather stickers through the provider.
 * -Dtemperature=21.6 -Dunit=Fahrenheit set the example provider's values; -Dprovider=none keeps the default class.
 */
@RunWith(RobolectricTestRunner::class)
class Example {

    /** Weather provider of the example: the temperature (in the shown unit) and the unit come from system properties. */
    class ExampleWeatherProvider : WeatherProvider() {
        /**
         * The property is read on every access, so changing it takes effect without a new
         * provider; a name that is not a Unit constant makes valueOf throw
         * IllegalArgumentException.
         */
        override val shownUnit: Unit
            get() = Unit.valueOf(System.getProperty("unit") ?: "Celsius")

        /**
         * Without the temperature property this gives null, which the weather stickers show as
         * "––" (see WeatherTest); a non-numeric value throws NumberFormatException. The value is
         * taken to be in the shown unit, e.g. -Dtemperature=21.6 -Dunit=Fahrenheit gives 21.6°F.
         */
        override fun provideTemperature() = System.getProperty("temperature")?.let { Temperature(it.toFloat(), shownUnit) }

        override fun onStart() = println("provider started")

        override fun onStop() = println("provider stopped")
    }

    @Test
    fun run() {
        val stateHandler = exampleHost(RuntimeEnvironment.getApplication())
        val assets = stateHandler.getSettingsModel(AssetConfig::class.java)

        val config = stateHandler.getStateModel(SmartStickerConfig::class.java)
        // Any value other than "none", including no property at all, selects the example provider;
        // with "none" the default WeatherProvider class stays and no provider instance exists.
        if (System.getProperty("provider") != "none") {
            config.weatherProviderClass = ExampleWeatherProvider::class.java
        }
        config.startProvider()

        val layers = stateHandler.getStateModel(LayerListSettings::class.java)
        val out = File("target/example").apply { mkdirs() }
        assets.assetMap.values.filterIsInstance<MultiImageStickerAsset>().forEach { group ->
            println("group ${group.id}")
            group.stickers.forEach { sticker ->
                val layer = ImageStickerLayerSettings(sticker)
                layers.addLayer(layer)
                // addLayer has already drawn the layer's content, so a null bitmap here means the
                // sticker drew nothing, and !! fails the run.
                val bitmap = layer.bitmap!!
                // The quality 100 has no effect for PNG, which is lossless.
                File(out, "${sticker.id}.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                // Boxed text stickers build their text on demand and weather stickers expose the
                // text they drew; any other sticker prints no quoted text.
                val text = when (val drawable = sticker.stickerSource.drawable) {
                    is SmartTextBoxedSticker -> drawable.generateText()
                    is SmartWeatherSticker -> drawable.text
                    else -> null
                }
                println("  ${sticker.id} ${bitmap.width}x${bitmap.height}" + (text?.let { " \"$it\"" } ?: ""))
            }
        }

        // Keeps each layer's current bitmap object so the check after the update can tell which
        // layers were redrawn.
        val before = layers.layerSettingsList.associateWith { (it as ImageStickerLayerSettings).bitmap }
        // The message is printed only when there is no provider instance, as with -Dprovider=none.
        config.weatherProvider?.update() ?: println("no valid weather provider: nothing to update")
        // The !== comparison is by identity: a layer counts as refreshed only when it got a new
        // bitmap object, even if its pixels came out the same.
        before.filter { (layer, bitmap) -> (layer as ImageStickerLayerSettings).bitmap !== bitmap }.keys.forEach {
            println("refreshed ${(it as ImageStickerLayerSettings).stickerConfig.id}")
        }
        // Stops the provider started above.
        config.stopProvider()
    }
}
