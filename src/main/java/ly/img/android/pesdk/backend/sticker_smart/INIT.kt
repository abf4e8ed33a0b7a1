/*
 * Registers the smart sticker groups with the AssetConfig settings model taken from the given
 * state handler, and does nothing else. Construction is the whole effect: the init block runs one
 * addAsset call holding six MultiImageStickerAsset groups. Each group bundles ImageStickerAsset
 * entries, and each entry pairs an id with an ImageSource built from a sticker class such as
 * SmartDateSticker0. Those classes fix colors and a font on top of a shared base sticker that
 * produces the text. No state is kept after construction.
 */
package ly.img.android.pesdk.backend.sticker_smart

import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.config.AbstractAsset
import ly.img.android.pesdk.backend.model.config.ImageStickerAsset
import ly.img.android.pesdk.backend.model.config.MultiImageStickerAsset
import ly.img.android.pesdk.backend.model.state.AssetConfig
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface

/**
 * This class is used to load all sticker assets and add it to the asset config.
 *
 */
class INIT(stateHandler: SettingsHolderInterface) {

  /**
   * Registration happens here, during construction. stateHandler is a plain constructor parameter
   * and not a property, so INIT keeps no reference to it. Creating a second INIT with the same
   * handler would repeat the addAsset call with the same ids.
   */
  init {

    // All six groups go in one call, in this order: weekday (7 images), date (7), time (8), time
    // clock (4), weather cloud (3) and weather thermostat (3), which is 32 images in all. Each
    // entry id is its group id plus a zero-based suffix that matches the digit in the class name.
    // For example, imgly_smart_sticker_time_7 uses SmartTimeSticker7. ImageSource.create is given
    // the sticker class, not an instance. filterNotNull turns each array into a List before it
    // reaches the group constructor.
    stateHandler.getSettingsModel(AssetConfig::class.java).addAsset(
      // Add the weekday sticker
      MultiImageStickerAsset(
        "imgly_smart_sticker_weekday",
        arrayOf(ImageStickerAsset("imgly_smart_sticker_weekday_0", ImageSource.create(SmartWeekdaySticker0::class.java)), ImageStickerAsset(
            "imgly_smart_sticker_weekday_1",
            ImageSource.create(SmartWeekdaySticker1::class.java)
          ), ImageStickerAsset(
            "imgly_smart_sticker_weekday_2",
            ImageSource.create(SmartWeekdaySticker2::class.java)
          ), ImageStickerAsset(
            "imgly_smart_sticker_weekday_3",
            ImageSource.create(SmartWeekdaySticker3::class.java)
          ), ImageStickerAsset(
            "imgly_smart_sticker_weekday_4",
            ImageSource.create(SmartWeekdaySticker4::class.java)
          ), ImageStickerAsset(
            "imgly_smart_sticker_weekday_5",
            ImageSource.create(SmartWeekdaySticker5::class.java)
          ), ImageStickerAsset(
            "imgly_smart_sticker_weekday_6",
            ImageSource.create(SmartWeekdaySticker6::class.java)
          )
        ).filterNotNull()
      ),

      MultiImageStickerAsset(
        "imgly_smart_sticker_date",
        arrayOf(ImageStickerAsset("imgly_smart_sticker_date_0", ImageSource.create(SmartDateSticker0::class.java)), ImageStickerAsset(
            "imgly_smart_sticker_date_1",
            ImageSource.create(SmartDateSticker1::class.java)
          ), ImageStickerAsset(
            "imgly_smart_sticker_date_2",
            ImageSource.create(SmartDateSticker2::class.java)
          ), ImageStickerAsset(
            "imgly_smart_sticker_date_3",
            ImageSource.create(SmartDateSticker3::class.java)
          ), ImageStickerAsset(
            "imgly_smart_sticker_date_4",
            ImageSource.create(SmartDateSticker4::class.java)
          ), ImageStickerAsset(
            "imgly_smart_sticker_date_5",
            ImageSource.create(SmartDateSticker5::class.java)
          ), ImageStickerAsset(
            "imgly_smart_sticker_date_6",
            ImageSource.create(SmartDateSticker6::class.java)
          )
        ).filterNotNull()
      ),

      MultiImageStickerAsset(
        "imgly_smart_sticker_time",
        arrayOf(ImageStickerAsset("imgly_smart_sticker_time_0", ImageSource.create(SmartTimeSticker0::class.java)), ImageStickerAsset(
            "imgly_smart_sticker_time_1",
            ImageSource.create(SmartTimeSticker1::class.java)
          ), ImageStickerAsset(
            "imgly_smart_sticker_time_2",
            ImageSource.create(SmartTimeSticker2::class.java)
          ), ImageStickerAsset(
            "imgly_smart_sticker_time_3",
            ImageSource.create(SmartTimeSticker3::class.java)
          ), ImageStickerAsset(
            "imgly_smart_sticker_time_4",
            ImageSource.create(SmartTimeSticker4::class.java)
          ), ImageStickerAsset(
            "imgly_smart_sticker_time_5",
            ImageSource.create(SmartTimeSticker5::class.java)
          ), ImageStickerAsset(
            "imgly_smart_sticker_time_6",
            ImageSource.create(SmartTimeSticker6::class.java)
          ), ImageStickerAsset(
            "imgly_smart_sticker_time_7",
            ImageSource.create(SmartTimeSticker7::class.java)
          )
        ).filterNotNull()
      ),

      MultiImageStickerAsset(
        "imgly_smart_sticker_time_clock",
        arrayOf(ImageStickerAsset("imgly_smart_sticker_time_clock_0", ImageSource.create(SmartTimeClockSticker0::class.java)), ImageStickerAsset(
            "imgly_smart_sticker_time_clock_1",
            ImageSource.create(SmartTimeClockSticker1::class.java)
          ), ImageStickerAsset(
            "imgly_smart_sticker_time_clock_2",
            ImageSource.create(SmartTimeClockSticker2::class.java)
          ), ImageStickerAsset(
            "imgly_smart_sticker_time_clock_3",
            ImageSource.create(SmartTimeClockSticker3::class.java)
          )
        ).filterNotNull()
      ),

      MultiImageStickerAsset(
        "imgly_smart_sticker_weather_cloud",
        arrayOf(ImageStickerAsset("imgly_smart_sticker_weather_cloud_0", ImageSource.create(SmartWeatherCloudSticker0::class.java)), ImageStickerAsset(
            "imgly_smart_sticker_weather_cloud_1",
            ImageSource.create(SmartWeatherCloudSticker1::class.java)
          ), ImageStickerAsset(
            "imgly_smart_sticker_weather_cloud_2",
            ImageSource.create(SmartWeatherCloudSticker2::class.java)
          )
        ).filterNotNull()
      ),

      MultiImageStickerAsset(
        "imgly_smart_sticker_weather_thermostat",
        arrayOf(ImageStickerAsset("imgly_smart_sticker_weather_thermostat_0", ImageSource.create(SmartWeatherThermostatSticker0::class.java)), ImageStickerAsset(
            "imgly_smart_sticker_weather_thermostat_1",
            ImageSource.create(SmartWeatherThermostatSticker1::class.java)
          ), ImageStickerAsset(
            "imgly_smart_sticker_weather_thermostat_2",
            ImageSource.create(SmartWeatherThermostatSticker2::class.java)
          )
        ).filterNotNull()
      )
    )
  }
}
