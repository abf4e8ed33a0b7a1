// Stand-in for the editor host's LayerListSettings (the host is not available): the layers of the image.
package ly.img.android.pesdk.backend.model.state

import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write
import ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings

class LayerListSettings : ImglySettings() {
    private val lock = ReentrantReadWriteLock()
    val layerSettingsList = ArrayList<ImglySettings>()

    /** Adds the layer and draws its content. */
    fun addLayer(layer: ImageStickerLayerSettings) = lock.write {
        layer.settingsHandler = settingsHandler
        layerSettingsList += layer
        layer.refreshContent()
    }

    fun layerReadLock(block: (LayerListSettings) -> Unit) = lock.read { block(this) }
}
