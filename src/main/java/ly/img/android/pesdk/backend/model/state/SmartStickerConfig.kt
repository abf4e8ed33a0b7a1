package ly.img.android.pesdk.backend.model.state

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Modifier

import ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings
import ly.img.android.pesdk.backend.smart.WeatherProvider
import ly.img.android.pesdk.utils.SingletonReference
import ly.img.android.pesdk.utils.ThreadUtils

/**
 * It decides which [WeatherProvider] is used to present sticker by it's content.
 */
open class SmartStickerConfig @JvmOverloads constructor(parcel: Parcel? = null) : ImglySettings(parcel) {
  /**
   * set the WeatherProvider class to use
   */
  private var weatherProviderClassValue by value<Class<out WeatherProvider>?>(WeatherProvider::class.java)

  /**
   * if weatherProviderClassValue is null or abstract, no provider means null
   * otherwise create an instance and initiate it
   */
  private val weatherProviderSingletonReference = SingletonReference {
    weatherProviderClassValue?.takeUnless { Modifier.isAbstract(it.modifiers) }?.newInstance()?.apply {
      // The provider gets this config's settings handler before it is returned, so it never runs
      // without a state handler.
      this.stateHandler = this@SmartStickerConfig.settingsHandler
    }
  }

  /**
   * getter and updating setter for weather provider class.
   * FORCE DESTROY THE CURRENT PROVIDER!
   */
  var weatherProviderClass: Class<out WeatherProvider>?
    get() = weatherProviderClassValue
    set(value: Class<out WeatherProvider>?) {
      // A null value is ignored, so the class can never be cleared through this setter; only the
      // cached provider is dropped.
      if (value != null) {
        weatherProviderClassValue = value
      }
      // Destroying the cached instance makes the next weatherProvider read build a new provider
      // from the current class.
      weatherProviderSingletonReference.forceDestroy()
    }


  /**
   * the weatherProvider of this stickerConfig, this will be null if no valid cached class was found
   * @see weatherProviderClassValue
   */
  val weatherProvider by weatherProviderSingletonReference

  /**
   * sticker api
   */
  fun startProvider() {
    // Reading weatherProvider may create the instance here; with a null class nothing starts.
    weatherProvider?.onStart()
  }

  /**
   * sticker api
   */
  fun stopProvider() {
    weatherProvider?.onStop()
  }


  protected fun onWeatherProviderUpdate() {
    getStateModel(LayerListSettings::class.java).layerReadLock {
      it.layerSettingsList.forEach { layer ->
        if (
            layer is ImageStickerLayerSettings &&
            layer.stickerConfig.stickerSource.hasProvider(WeatherProvider.PROVIDER_NAME)
        ) {
          // Layer refresh is pushed to the main thread while the layer list read lock is still
          // held for the whole loop.
          ThreadUtils.syncWithMainThread {
            layer.refreshContent()
          }
        }
      }
    }
  }

  public override fun clone(): Any = super.clone()

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SmartStickerConfig> = object : Parcelable.Creator<SmartStickerConfig> {
      // Restores the saved settings by passing the parcel to the constructor.
      override fun createFromParcel(source: Parcel): SmartStickerConfig = SmartStickerConfig(source)
      override fun newArray(size: Int): Array<SmartStickerConfig?> = arrayOfNulls(size)
    }
  }
}
