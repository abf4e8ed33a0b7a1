// Stand-in for the editor host's BitmapFactoryUtils (the host is not available).
package ly.img.android.pesdk.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory

object BitmapFactoryUtils {
    @JvmStatic
    fun drawResource(resources: Resources, resourceId: Int): Bitmap = BitmapFactory.decodeResource(resources, resourceId)
}
