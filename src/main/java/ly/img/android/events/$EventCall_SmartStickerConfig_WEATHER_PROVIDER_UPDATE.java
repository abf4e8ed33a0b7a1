package ly.img.android.events;

/**
 * Event call of "SmartStickerConfig.WEATHER_PROVIDER_UPDATE", implemented by its generated accessor.
 */
public interface $EventCall_SmartStickerConfig_WEATHER_PROVIDER_UPDATE {
    interface Synchrony<T> {
        void $callEvent_SmartStickerConfig_WEATHER_PROVIDER_UPDATE(T object, boolean isRevert);
    }
}
