// Stand-in for the editor host's ImageStickerLayerSettings (the host is not available): a sticker
// layer and the bitmap its sticker last drew.
package ly.img.android.pesdk.backend.model.state.layer

import android.graphics.Bitmap
import ly.img.android.pesdk.backend.model.config.ImageStickerAsset
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings

class ImageStickerLayerSettings(val stickerConfig: ImageStickerAsset) : ImglySettings() {
    var bitmap: Bitmap? = null
        private set

    /** Redraws the sticker with the layer's state handler. */
    fun refreshContent() {
        bitmap = stickerConfig.stickerSource.also { it.context = settingsHandler }.bitmap
    }
}
