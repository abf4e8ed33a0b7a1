package ly.img.android.pesdk.backend.smart

import androidx.annotation.WorkerThread
import ly.img.android.pesdk.backend.model.state.ProviderState
import ly.img.android.pesdk.backend.model.state.manager.StateHandler

/**
 * weather data provider for [ly.img.android.pesdk.backend.smart.SmartSticker] implementations
 */
abstract class WeatherProvider {
    companion object {
        /**
         * Name under which this provider is updated in
         * [ly.img.android.pesdk.backend.model.state.ProviderState].
         */
        const val PROVIDER_NAME = "WeatherProvider"
    }

    /**
     * [ly.img.android.pesdk.backend.model.state.manager.StateHandler] assigned when being used as smart provider.
     *
     * You can update the data by using [update] or
     * [ly.img.android.pesdk.backend.model.state.ProviderState.updateProvider] directly.
     */
    var stateHandler: StateHandler? = null

    /**
     * Called from background thread when provider for provider is requested.
     *
     * @return Temperature for current weather and location
     */
    @WorkerThread
    abstract fun provideTemperature(): Temperature?

    /**
     * Called from background thread when provider for provider is requested.
     *
     * @return [Unit] that should be shown to user
     */
    @get:WorkerThread
    abstract val shownUnit: Unit

    /**
     * Called when SmartDisplay is taken in use
     */
    abstract fun onStart()

    /**
     * Called when SmartDisplay is no longer in use
     */
    abstract fun onStop()

    /**
     * Triggers an update of this provider
     */
    fun update() {
        // Has no effect until a state handler is assigned or if it holds no ProviderState.
        stateHandler?.get<ProviderState>()?.updateProvider(PROVIDER_NAME)
    }

    /**
     * Unit used for Thermometers
     */
    enum class Unit {
        Fahrenheit {
            // For example, 212 °F becomes (180 × 5 / 9) + 273.15 = 373.15 K.
            override fun toKelvin(value: Float): Float =
                ((value - 32f) * 5 / 9) + 273.15f

            // For example, 273.15 K becomes 0 × 9 / 5 + 32 = 32 °F.
            override fun fromKelvin(value: Float): Float =
                ((value - 273.15f) * 9 / 5) + 32f
        },
        Celsius {
            override fun toKelvin(value: Float): Float =
                value + 273.15f

            override fun fromKelvin(value: Float): Float =
                value - 273.15f
        },
        Kelvin {
            override fun toKelvin(value: Float): Float =
                value

            override fun fromKelvin(value: Float): Float =
                value
        };

        /**
         * Each unit converts through kelvin, so converting between any two units takes two steps.
         */
        abstract fun toKelvin(value: Float): Float
        abstract fun fromKelvin(value: Float): Float
    }

    /**
     * Holder for temperature values
     */
    class Temperature(value: Float, unit: Unit) {
        /**
         * Stored once in kelvin so any unit can be read back without chained conversions.
         */
        private val kelvin = unit.toKelvin(value)

        /**
         * Gets the temperature in given unit from stored kelvin state
         */
        fun getIn(unit: Unit): Float =
            unit.fromKelvin(kelvin)
    }
}
