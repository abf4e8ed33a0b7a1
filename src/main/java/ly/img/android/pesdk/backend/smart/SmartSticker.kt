/*
 * Gives canvas-drawn smart stickers a fixed choice of two fonts and turns a choice into a
 * DrawableFont by looking up the font asset with the matching id.
 */
package ly.img.android.pesdk.backend.smart

import android.content.Context

import ly.img.android.pesdk.backend.decoder.vector.CanvasDecoderDrawable
import ly.img.android.pesdk.backend.model.config.FontAsset
import ly.img.android.pesdk.backend.text_design.type.DrawableFont
import ly.img.android.pesdk.kotlin_extension.requireAssetById

/**
 * Base class for smart stickers that are drawn onto a canvas.
 */
abstract class SmartSticker(context: Context?) : CanvasDecoderDrawable(context) {

  /**
   * Each id is the key that getDrawableFont passes to the font asset lookup, so it has to match a
   * registered FontAsset id.
   */
  enum class Font(val id: String) {
    OpenSans("imgly_font_open_sans_bold"),
    NunitoBold("imgly_font_nunito_bold");
  }

  fun getDrawableFont(font: Font): DrawableFont {
    return assets.requireAssetById(FontAsset::class, font.id).typeface.let {
      DrawableFont(it)
    }
  }
}
