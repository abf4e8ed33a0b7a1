// Stand-in for the editor host's MultiRect (the host is not available): a RectF with obtain/recycle.
package ly.img.android.pesdk.backend.model.chunk

import android.graphics.RectF

class MultiRect : RectF() {
    val width: Float get() = width()
    val height: Float get() = height()

    fun recycle() {}

    companion object {
        @JvmStatic
        fun obtain(left: Number, top: Number, right: Number, bottom: Number) =
            MultiRect().apply { set(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat()) }

        @JvmStatic
        fun obtainEmpty() = MultiRect()
    }
}
