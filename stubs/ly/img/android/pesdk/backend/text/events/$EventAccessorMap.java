// Stand-in for the editor host's generated event accessor map (the host is not available): the map
// shared by every module, from a model class to its event accessor class.
package ly.img.android.pesdk.backend.text.events;

import java.util.HashMap;

public final class $EventAccessorMap {
    public static final HashMap<Class<?>, Class<?>> classAccessorsMap = ly.img.android.events.$EventAccessorMap.classAccessorsMap;
}
