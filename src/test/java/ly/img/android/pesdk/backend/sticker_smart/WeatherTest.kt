/*
 * Robolectric tests for the weather stickers and SmartStickerConfig. They check the text in each
 * unit, the error text without a provider, the layout sizes and the provider's life cycle through
 * class changes, Parcel and clone. They also check that a provider update redraws only the weather
 * layers, the unit conversions, and that a sticker fails on a state without its font.
 * TestWeatherProvider's shared fields carry the provider values and are reset before each test.
 */
package ly.img.android.pesdk.backend.sticker_smart

import android.os.Parcel
import kotlin.math.roundToInt
import ly.img.android.pesdk.backend.model.config.MultiImageStickerAsset
import ly.img.android.pesdk.backend.model.state.AssetConfig
import ly.img.android.pesdk.backend.model.state.LayerListSettings
import ly.img.android.pesdk.backend.model.state.SmartStickerConfig
import ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.smart.WeatherProvider
import ly.img.android.pesdk.backend.smart.WeatherProvider.Temperature
import ly.img.android.pesdk.backend.smart.WeatherProvider.Unit
import ly.img.android.pesdk.kotlin_extension.requireAssetById
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WeatherTest {
    private val host = testHost()
    /**
     * JUnit builds a new instance for each test, so each test gets a fresh host and config.
     */
    private val config = host.getStateModel(SmartStickerConfig::class.java)

    @Before
    fun resetProvider() {
        TestWeatherProvider.temperature = null
        TestWeatherProvider.unit = Unit.Celsius
        TestWeatherProvider.started = 0
        TestWeatherProvider.stopped = 0
    }

    @Test
    fun weatherStickersShowTheTemperatureInTheShownUnit() {
        config.weatherProviderClass = TestWeatherProvider::class.java
        // No temperature yet gives dashes with the unit.
        assertEquals("––°C", SmartWeatherCloudSticker0(host).text)
        TestWeatherProvider.temperature = Temperature(21.6f, Unit.Celsius)
        // 21.6 °C is rounded to 22.
        assertEquals("22°C", SmartWeatherCloudSticker0(host).text)
        TestWeatherProvider.unit = Unit.Fahrenheit
        // 21.6 °C is 70.88 °F, rounded to 71.
        assertEquals("71°F", SmartWeatherCloudSticker0(host).text)
        TestWeatherProvider.unit = Unit.Kelvin
        // 21.6 + 273.15 = 294.75 K, rounded to 295 and shown with "°K".
        assertEquals("295°K", SmartWeatherThermostatSticker0(host).text)
    }

    @Test
    fun weatherStickerWithoutProviderShowsErrorAndDefaultTextComesFromResources() {
        // Without a provider class set, the cloud variant 1 shows "Error".
        assertEquals("Error", SmartWeatherCloudSticker1(host).text)
        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.getString(R.string.imgly_smart_sticker_temperature_default_text), SmartWeatherSticker.defaultText(app))
    }

    @Test
    fun weatherLayoutsSizeTheIconAndText() {
        config.weatherProviderClass = TestWeatherProvider::class.java
        assertEquals(1324, SmartWeatherCloudSticker0(host).size.width)
        assertEquals(1047, SmartWeatherCloudSticker1(host).size.height)
        val left = SmartWeatherThermostatSticker1(host)
        val icon = left.imageSource.size
        // Width is the icon width plus a 45 gap plus the text width, rounded; the height is the
        // icon's height.
        assertEquals((icon.width + 45 + left.textBounds.width()).roundToInt(), left.size.width)
        assertEquals(icon.height, left.size.height)
        val bitmap = host.draw(SmartWeatherThermostatSticker1::class.java)
        // The centre of the icon matches the drawn sticker's pixel there.
        assertEquals(left.imageSource.bitmap!!.getPixel(icon.width / 2, icon.height / 2), bitmap.getPixel(icon.width / 2, icon.height / 2))
    }

    @Test
    fun configSetsStartsStopsAndRestoresTheProvider() {
        // By default the class is the base WeatherProvider and no instance exists; startProvider
        // then throws nothing.
        assertEquals(WeatherProvider::class.java, config.weatherProviderClass)
        assertNull(config.weatherProvider)
        config.startProvider()

        config.weatherProviderClass = TestWeatherProvider::class.java
        // Setting a class creates an instance bound to this host, and later reads return that same
        // instance.
        val provider = config.weatherProvider!!
        assertSame(host, provider.stateHandler)
        assertSame(provider, config.weatherProvider)
        // Setting null keeps the previous class but replaces the instance.
        config.weatherProviderClass = null
        assertEquals(TestWeatherProvider::class.java, config.weatherProviderClass)
        assertNotSame(provider, config.weatherProvider)
        config.startProvider()
        config.stopProvider()
        // Only the start and stop after the class was set reached TestWeatherProvider, once each.
        assertEquals(1, TestWeatherProvider.started)
        assertEquals(1, TestWeatherProvider.stopped)

        // The class survives a Parcel round trip and a clone.
        val parcel = Parcel.obtain()
        config.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(TestWeatherProvider::class.java, SmartStickerConfig.CREATOR.createFromParcel(parcel).weatherProviderClass)
        assertEquals(TestWeatherProvider::class.java, (config.clone() as SmartStickerConfig).weatherProviderClass)
    }

    @Test
    fun providerUpdateRefreshesOnlyTheWeatherLayers() {
        config.weatherProviderClass = TestWeatherProvider::class.java
        TestWeatherProvider.temperature = Temperature(10f, Unit.Celsius)
        val assets = host.getSettingsModel(AssetConfig::class.java)
        fun layerOf(group: String) =
            ImageStickerLayerSettings(assets.requireAssetById(MultiImageStickerAsset::class, group).stickers[0])
        val weather = layerOf("imgly_smart_sticker_weather_cloud")
        val weekday = layerOf("imgly_smart_sticker_weekday")
        host.getStateModel(LayerListSettings::class.java).run { addLayer(weather); addLayer(weekday) }
        val weatherBefore = weather.bitmap!!
        val weekdayBefore = weekday.bitmap

        TestWeatherProvider.temperature = Temperature(30f, Unit.Celsius)
        // 10 °C to 30 °C changes the weather text, so its pixels differ; the weekday layer keeps
        // its very bitmap object, so it was not redrawn.
        config.weatherProvider!!.update()
        assertFalse(weatherBefore.sameAs(weather.bitmap))
        assertSame(weekdayBefore, weekday.bitmap)
    }

    @Test
    fun unitsConvertThroughKelvin() {
        val boiling = Temperature(212f, Unit.Fahrenheit)
        // 212 °F is 100 °C and 373.15 K, and 273.15 K is 32 °F, within 0.01.
        assertEquals(100f, boiling.getIn(Unit.Celsius), 0.01f)
        assertEquals(373.15f, boiling.getIn(Unit.Kelvin), 0.01f)
        assertEquals(32f, Temperature(273.15f, Unit.Kelvin).getIn(Unit.Fahrenheit), 0.01f)
    }

    @Test(expected = NoSuchElementException::class)
    fun stickerFailsOnAnUnregisteredFont() {
        // A bare StateHandler has no FontAssets, so looking up the sticker's font throws.
        SmartWeekdaySticker0(StateHandler(RuntimeEnvironment.getApplication()))
    }
}
