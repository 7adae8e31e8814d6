package ime

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference

/**
 * A main-thread Handler that holds its owner weakly, so pending messages do not keep a closed
 * screen alive; handleMessage reads the owner from ref and drops the message once it is gone.
 */
abstract class WeakHandler<T>(owner: T?) : Handler(Looper.getMainLooper()) {
    val ref: WeakReference<T> = WeakReference(owner)
}
