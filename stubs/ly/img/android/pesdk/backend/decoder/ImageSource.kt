// Stand-in for the editor host's ImageSource (the host is not available): a drawable resource or a
// CanvasDecoderDrawable class, decoded or drawn with its context.
package ly.img.android.pesdk.backend.decoder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import ly.img.android.pesdk.backend.decoder.vector.CanvasDecoderDrawable
import ly.img.android.pesdk.backend.model.ImageSize
import ly.img.android.pesdk.utils.BitmapFactoryUtils

class ImageSource private constructor(
    private val resourceId: Int,
    private val drawableClass: Class<out CanvasDecoderDrawable>?
) {
    var context: Context? = null

    /** A new instance of the drawable class, made with this source's context. */
    val drawable: CanvasDecoderDrawable?
        get() = drawableClass?.getConstructor(Context::class.java)?.newInstance(context)

    val size: ImageSize
        get() = drawable?.size ?: BitmapFactory.Options().let {
            it.inJustDecodeBounds = true
            BitmapFactory.decodeResource(context!!.resources, resourceId, it)
            ImageSize(it.outWidth, it.outHeight)
        }

    val bitmap: Bitmap?
        get() = drawable?.let {
            Bitmap.createBitmap(it.size.width, it.size.height, Bitmap.Config.ARGB_8888).apply { it.draw(Canvas(this)) }
        } ?: BitmapFactoryUtils.drawResource(context!!.resources, resourceId)

    /** Whether the drawable class declares the provider as its PROVIDER_NAME. */
    fun hasProvider(name: String) = try {
        drawableClass?.getField("PROVIDER_NAME")?.get(null) == name
    } catch (e: NoSuchFieldException) {
        false
    }

    companion object {
        @JvmStatic
        fun create(resourceId: Int) = ImageSource(resourceId, null)

        @JvmStatic
        fun create(drawableClass: Class<out CanvasDecoderDrawable>) = ImageSource(0, drawableClass)
    }
}
