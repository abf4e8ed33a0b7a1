// Stand-in for the editor host's CanvasDecoderDrawable (the host is not available): a sticker that
// draws itself on a canvas, created with the StateHandler as its Context.
package ly.img.android.pesdk.backend.decoder.vector

import android.content.Context
import android.graphics.Canvas
import ly.img.android.pesdk.backend.model.ImageSize
import ly.img.android.pesdk.backend.model.state.AssetConfig
import ly.img.android.pesdk.backend.model.state.manager.StateHandler

abstract class CanvasDecoderDrawable(val context: Context?) {
    val stateHandler: StateHandler get() = context as StateHandler
    val assets: AssetConfig get() = stateHandler.getStateModel(AssetConfig::class.java)
    val size: ImageSize by lazy { calculateSize() }

    protected abstract fun calculateSize(): ImageSize

    abstract fun draw(canvas: Canvas)
}
