/*
 * Writes one info line per lifecycle call, such as "onResume MainActivity", using the activity's
 * simple class name, and writes nothing while debug logging is off.
 */
package taltatec

import valtara.ui.DebugFlags
import android.util.Log
import base.compat.BaseCompatActivity
import com.bralerix.ui.main.MainActivity

/**
 * Logs activity lifecycle calls under the "ValtaRa" tag when debug logging is enabled.
 */
interface AdLifecycleLogger {

    fun onActivityCreated(activity: BaseCompatActivity<*>) {
        logLifecycle("onCreate", activity)
    }

    fun onActivityResumed(activity: BaseCompatActivity<*>) {
        logLifecycle("onResume", activity)
    }

    /**
     * MainActivity is passed where logLifecycle expects a BaseCompatActivity, so it must derive
     * from that class.
     */
    fun onActivityDestroyed(activity: MainActivity) {
        logLifecycle("onDestroy", activity)
    }

    private fun logLifecycle(method: String, activity: BaseCompatActivity<*>) {
        if (DebugFlags.isLogEnabled) {
            Log.i("ValtaRa", "$method ${activity.javaClass.simpleName}")
        }
    }
}
