// Stand-in for the editor host's StateHandler (the host is not available). It is the Context that
// stickers are created with, keeps one instance per settings/state model class and delivers named
// events to the models through the event accessors of the $EventAccessorMaps.
package ly.img.android.pesdk.backend.model.state.manager

import android.content.Context
import android.content.ContextWrapper

class StateHandler(context: Context) : ContextWrapper(context), SettingsHolderInterface {
    private val models = HashMap<Class<*>, Any>()
    private val eventSets = ArrayList<`$EventSet`>()
    private val firedEvents = HashSet<String>()

    init {
        // Loading the module's map registers its accessors in the shared one.
        Class.forName("ly.img.android.pesdk.backend.sticker_smart.events.\$EventAccessorMap")
    }

    @Synchronized
    fun <T> getStateModel(modelClass: Class<T>): T = modelClass.cast(models[modelClass] ?: createModel(modelClass))

    override fun <T> getSettingsModel(modelClass: Class<T>): T = getStateModel(modelClass)

    inline fun <reified T> get(): T = getStateModel(T::class.java)

    private fun createModel(modelClass: Class<*>): Any {
        val model = modelClass.getDeclaredConstructor().newInstance()
        models[modelClass] = model
        (model as? ImglySettings)?.settingsHandler = this
        ly.img.android.events.`$EventAccessorMap`.classAccessorsMap[modelClass]?.let {
            val eventSet = it.getDeclaredConstructor().newInstance() as `$EventSet`
            eventSet.initStates.addAll(firedEvents)
            eventSet.add(model)
            eventSets += eventSet
        }
        return model
    }

    /** Delivers the event, such as "SmartStickerConfig.WEATHER_PROVIDER_UPDATE", to the models that take it. */
    @Synchronized
    fun triggerEvent(name: String) {
        firedEvents += name
        eventSets.filter { name in it.synchronyEventNames }.forEach { it.callEvent(name) }
    }
}
