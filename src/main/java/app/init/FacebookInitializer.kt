package app.init

import android.content.Context
import android.util.Log
import app.thread.ThreadPools
import com.bralerix.plugin.manager.App
import oe.j_2

class FacebookInitializer : Initializer {
    override fun init(app: App) {
        // The success flag is ignored at startup.
        initFacebook(app) { }
    }

    companion object {
        /**
         * True comes only from the SDK's completion callback. An exception thrown synchronously
         * reports false instead.
         */
        fun initFacebook(context: Context, callback: (Boolean) -> Unit) {
            try {
                val executor = ThreadPools.THREAD_POOL_EXECUTOR
                // Hand the SDK its executor under the SDK's own lock before initializing.
                val lock = j_2.k
                lock.lock()
                try {
                    j_2.c = executor
                } finally {
                    // Released in finally so a failed assignment cannot leave the lock held.
                    lock.unlock()
                }
                j_2.i(context) { callback(true) }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("AppInit", "FaceBookInitTask execute: Failed to initialize the Facebook SDK")
                callback(false)
                return
            }
        }
    }
}
