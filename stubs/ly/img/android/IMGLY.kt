// Stand-in for the editor host's IMGLY (the host is not available): only what this module calls.
package ly.img.android

import android.app.ActivityThread
import android.content.res.Resources

object IMGLY {
    /** The resources of the running application. */
    @JvmStatic
    fun getAppResource(): Resources = ActivityThread.currentApplication().resources
}
