/*
 * Shared test helpers: a host state set up as in the example, drawing a sticker class to a bitmap
 * with that host as its context, and a weather provider whose temperature and unit the tests set
 * and which counts its starts and stops.
 */
package ly.img.android.pesdk.backend.sticker_smart

import android.graphics.Bitmap
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.decoder.vector.CanvasDecoderDrawable
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.smart.WeatherProvider
import ly.img.android.pesdk.backend.sticker_smart.example.exampleHost
import org.robolectric.RuntimeEnvironment

/** The host's part, as the example does it. */
fun testHost() = exampleHost(RuntimeEnvironment.getApplication())

/**
 * The drawable is built with the source's context, so this handler is set first; !! fails the test
 * if nothing is drawn.
 */
fun StateHandler.draw(sticker: Class<out CanvasDecoderDrawable>): Bitmap =
    ImageSource.create(sticker).also { it.context = this }.bitmap!!

/** A provider whose values the tests set. */
class TestWeatherProvider : WeatherProvider() {
    /**
     * Companion fields are shared by every instance and every test, so WeatherTest resets them
     * before each test.
     */
    companion object {
        var temperature: Temperature? = null
        var unit = Unit.Celsius
        var started = 0
        var stopped = 0
    }

    override fun provideTemperature() = temperature
    override val shownUnit get() = unit
    /**
     * The tests read started and stopped to count how often the config started and stopped a
     * provider.
     */
    override fun onStart() { started++ }
    override fun onStop() { stopped++ }
}
