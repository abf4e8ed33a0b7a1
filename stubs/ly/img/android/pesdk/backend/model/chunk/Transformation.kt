// Stand-in for the editor host's Transformation (the host is not available): a Matrix with obtain/recycle.
package ly.img.android.pesdk.backend.model.chunk

import android.graphics.Matrix

class Transformation : Matrix() {
    fun recycle() {}

    companion object {
        @JvmStatic
        fun obtain() = Transformation()
    }
}
