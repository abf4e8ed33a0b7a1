// Stand-in for the editor host's ThreadUtils (the host is not available).
package ly.img.android.pesdk.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CountDownLatch

object ThreadUtils {
    /** Runs the block on the main thread and returns when it has run. */
    @JvmStatic
    fun syncWithMainThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            val done = CountDownLatch(1)
            Handler(Looper.getMainLooper()).post {
                block()
                done.countDown()
            }
            done.await()
        }
    }
}
