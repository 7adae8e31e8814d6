/*
 * Holds a Handler bound to the main looper and a callback that posts to it.
 */
package debug.tools

import android.os.Handler
import android.os.Looper

class MainThreadHelper {

    val handler = Handler(Looper.getMainLooper())
    val callback:  (Any?) -> Unit = {
        handler.post{

        }
    }
}
