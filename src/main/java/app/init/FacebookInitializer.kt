/*
 * Sets up the Facebook SDK as a startup step. init hands off to initFacebook with a no-op
 * callback. initFacebook installs the shared thread pool as the SDK executor and only then calls
 * sdkInitialize. The callback gets true from the SDK's completion hook, or false if either call
 * throws.
 */
package app.init

import android.content.Context
import android.util.Log
import app.thread.ThreadPools
import com.bralerix.plugin.manager.App
import com.facebook.FacebookSdk

class FacebookInitializer : Initializer {
    override fun init(app: App) {
        // The result passed to the callback is ignored here, so a failure is only logged.
        initFacebook(app) { }
    }

    companion object {
        fun initFacebook(context: Context, callback: (Boolean) -> Unit) {
            try {
                val executor = ThreadPools.THREAD_POOL_EXECUTOR
                // Hand the SDK its executor (it takes its own lock) before initializing.
                FacebookSdk.setExecutor(executor)
                @Suppress("DEPRECATION")
                FacebookSdk.sdkInitialize(context) { callback(true) }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("AppInit", "FaceBookInitTask execute: Failed to initialize the Facebook SDK")
                callback(false)
                return
            }
        }
    }
}
