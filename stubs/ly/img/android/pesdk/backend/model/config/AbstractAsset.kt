// Stand-ins for the editor host's asset classes (the host is not available).
package ly.img.android.pesdk.backend.model.config

import android.graphics.Typeface
import ly.img.android.pesdk.backend.decoder.ImageSource

abstract class AbstractAsset(val id: String)

class ImageStickerAsset(id: String, val stickerSource: ImageSource) : AbstractAsset(id)

class MultiImageStickerAsset(id: String, val stickers: List<ImageStickerAsset>) : AbstractAsset(id)

class FontAsset(id: String, val typeface: Typeface) : AbstractAsset(id)
