/*
 * Runs one of eight tasks on two arguments, with kind choosing the task. The tasks pass a value to
 * a consumer, time a load and record its outcome, forward to a helper, release an AppLovin init
 * callback once on timeout, and run work under a set thread priority and policy. They also request
 * a report upload and then count down a latch, or deliver a finished request to its listener.
 * Arguments are cast per kind, so a mismatch fails at run time. Any kind outside 0 to 6 takes the
 * request-finished path.
 */
package app.media

import ad.control.ApplovinInitCallback
import valtara.ui.DebugFlags
import ads_mobile_sdk.g43
import ads_mobile_sdk.i43
import ads_mobile_sdk.qm1
import ads_mobile_sdk.tn3
import ads_mobile_sdk.xk2
import ads_mobile_sdk.z6_2
import android.os.Process
import android.os.StrictMode
import android.util.Log
import com.applovin.impl.y1_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.inmobi.media.Fi
import crash.ReportSender
import media.common.Consumer
import net.RequestFinishedInfo
import net.RequestFinishedListener
import threading.ThreadConfig
import transport.Priority
import transport.logging.Logging
import transport.runtime.TransportImpl
import transport.runtime.TransportRuntime
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

class TaskRunnable(val kind: Int, val first: Any?, val second: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> (first as Consumer<Any?>).accept(second)
            1 -> {
                val request = second as xk2
                val owner = first as g43
                val loader = owner.a
                // The start time is taken before the load, so success and both failure paths
                // report the elapsed milliseconds.
                val startTime = System.currentTimeMillis()
                try {
                    loader.a(loader.a(request))
                    val elapsed = System.currentTimeMillis() - startTime
                    ((loader.c as z6_2).a as qm1).a(3000, elapsed, null, null)
                    val source = TaskCompletionSource<Boolean>()
                    source.setResult(true)
                    source.task
                }
                catch (e: tn3) {
                    // A tn3 supplies its own code through e.a. Both failure paths then throw
                    // i43(2), so the line after the try is reached only on success.
                    loader.c.a(e.a, System.currentTimeMillis() - startTime, e)
                    throw i43(2)
                }
                catch (e: Exception) {
                    // Any other exception reports code 4010 with the elapsed time and the cause.
                    loader.c.a(4010, System.currentTimeMillis() - startTime, e)
                    throw i43(2)
                }

                // Only a successful load stores this value, built from the fixed prefix and the
                // request's r() result.
                owner.f.set("2.945319811." + request.a.r())
            }
            2 -> {
                y1_2.i(first as com.applovin.impl.adview.g_2, second as Runnable)
            }
            3 -> {
                // compareAndSet lets only the first caller that flips the flag from false to true
                // release the callback, so it fires at most once among all tasks sharing this
                // flag.
                if ((first as AtomicBoolean).compareAndSet(false, true)) {
                    if (DebugFlags.enabled) {
                        Log.w("ValtaRa", "MaxAdHelper initialize: --- experience timeout(0ms) reached, release ahead of AppLovin callback. ---")
                    }
                    (second as ApplovinInitCallback).onInitialized()
                }
            }
            4 -> {
                val config = (first as ThreadConfig)
                // Priority and strict-mode policy are set on the current thread before the work
                // runs, so they apply to it; a null policy leaves the thread's policy as it was.
                Process.setThreadPriority(config.priority)
                config.threadPolicy?.let { StrictMode.setThreadPolicy(it) }
                (second as Runnable).run()
            }
            5 -> {
                Fi.a( (first as Function1<Any, Unit>), second as Fi )
            }
            6 -> {
                val sender = (first as ReportSender)
                try {
                    val transport = sender.transport
                    val priority = Priority.HIGHEST
                    if (transport is TransportImpl) {
                        // The transport's context is copied at HIGHEST priority, and an upload for
                        // it is requested through the runtime's uploader.
                        val context = transport.transportContext.withPriority(priority)
                        TransportRuntime.getInstance().uploader.upload(context, 1)
                    } else {
                        val tag = Logging.getTag("ForcedSender")
                        // Level 5 is Log.WARN, so the mismatch is logged only when warnings are
                        // loggable for the tag.
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport))
                        }
                    }
                } catch (e: Exception) {
                    // Sending is best effort; the latch is released either way
                }
                (second as CountDownLatch).countDown()
            }
            else -> {
                val listener = first as RequestFinishedListener
                val info = second as RequestFinishedInfo
                try {
                    // Exceptions from the listener are logged and swallowed, so they do not escape
                    // the thread running this task.
                    listener.onRequestFinished(info)
                } catch (e: Exception) {
                    Log.e("HttpEngineWrapper", "Exception thrown from observation task", e)
                }
            }
        }
    }
}
