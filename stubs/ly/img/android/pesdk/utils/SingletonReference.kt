// Stand-in for the editor host's SingletonReference (the host is not available): the value its block
// makes, once; forceDestroy() lets the next read make a new one.
package ly.img.android.pesdk.utils

import kotlin.reflect.KProperty

class SingletonReference<T>(private val block: () -> T) {
    private var reference = newReference()

    private fun newReference() = lazy(block)

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = reference.value

    fun forceDestroy() {
        reference = newReference()
    }
}
