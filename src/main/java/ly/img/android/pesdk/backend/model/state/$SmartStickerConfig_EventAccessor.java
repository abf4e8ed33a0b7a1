/*
 * Wires SmartStickerConfig objects into an event set and delivers the one synchronous event,
 * "SmartStickerConfig.WEATHER_PROVIDER_UPDATE", to their onWeatherProviderUpdate method. An object
 * added after that event is already listed in initStates gets the call at once, so it does not
 * miss the update. The main-thread and worker-thread event lists are empty.
 */
package ly.img.android.pesdk.backend.model.state;

import ly.img.android.events.$EventCall_SmartStickerConfig_WEATHER_PROVIDER_UPDATE;
import ly.img.android.pesdk.backend.model.state.manager.$EventSet;

@Deprecated
public class $SmartStickerConfig_EventAccessor extends $EventSet implements $EventCall_SmartStickerConfig_WEATHER_PROVIDER_UPDATE.Synchrony<SmartStickerConfig> {


    private static final String[] synchronyEventNames = new String[]{"SmartStickerConfig.WEATHER_PROVIDER_UPDATE"};
    private static final String[] mainThreadEventNames = new String[0];
    private static final String[] workerThreadEventNames = new String[0];

    @Override
    public synchronized void add(Object rawObject) {
        // The cast throws ClassCastException for anything other than a SmartStickerConfig.
        final SmartStickerConfig object = (SmartStickerConfig) rawObject;
        super.add(object);
        if (initStates.contains("SmartStickerConfig.WEATHER_PROVIDER_UPDATE")) {
            object.onWeatherProviderUpdate();
        }
    }

    public String[] getSynchronyEventNames() {
        return synchronyEventNames;
    }

    public String[] getMainThreadEventNames() {
        return mainThreadEventNames;
    }

    public String[] getWorkerThreadEventNames() {
        return workerThreadEventNames;
    }

    @Override
    public void $callEvent_SmartStickerConfig_WEATHER_PROVIDER_UPDATE(SmartStickerConfig object, boolean isRevert) {
        object.onWeatherProviderUpdate();
    }


}
