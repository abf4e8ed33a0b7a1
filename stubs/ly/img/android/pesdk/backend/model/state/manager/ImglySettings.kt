// Stand-in for the editor host's ImglySettings (the host is not available): a settings model whose
// value() properties survive a Parcel round trip and clone().
package ly.img.android.pesdk.backend.model.state.manager

import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

open class ImglySettings(parcel: Parcel? = null) : Parcelable, Cloneable {
    var settingsHandler: StateHandler? = null
    private var values = HashMap<String, Any?>()

    init {
        parcel?.readMap(values, javaClass.classLoader)
    }

    @Suppress("UNCHECKED_CAST")
    protected fun <T> value(default: T) = object : ReadWriteProperty<Any?, T> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T =
            if (values.containsKey(property.name)) values[property.name] as T else default

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            values[property.name] = value
        }
    }

    fun <T> getStateModel(modelClass: Class<T>): T = settingsHandler!!.getStateModel(modelClass)

    public override fun clone(): Any = (super.clone() as ImglySettings).also { it.values = HashMap(values) }

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeMap(values)

    override fun describeContents() = 0
}
