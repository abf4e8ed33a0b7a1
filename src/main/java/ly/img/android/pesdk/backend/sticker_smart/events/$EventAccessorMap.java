/*
 * Shares one class-to-accessor map with ly.img.android.events.$EventAccessorMap and adds the link
 * from SmartStickerConfig to its event accessor.
 */
package ly.img.android.pesdk.backend.sticker_smart.events;

import java.util.HashMap;

import ly.img.android.pesdk.backend.model.state.$SmartStickerConfig_EventAccessor;
import ly.img.android.pesdk.backend.model.state.SmartStickerConfig;

public final class $EventAccessorMap {
    public static final HashMap<Class<?>, Class<?>> classAccessorsMap = ly.img.android.events.$EventAccessorMap.classAccessorsMap;

    static {
        // The size() results are discarded; the calls only load these classes so their static
        // initializers run before the put below.
        ly.img.android.pesdk.backend.sticker.events.$EventAccessorMap.classAccessorsMap.size();
        ly.img.android.pesdk.backend.text.events.$EventAccessorMap.classAccessorsMap.size();
        ly.img.android.events.$EventAccessorMap.classAccessorsMap.size();
        classAccessorsMap.put(SmartStickerConfig.class, $SmartStickerConfig_EventAccessor.class);
    }
}
