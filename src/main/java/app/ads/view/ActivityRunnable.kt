/*
 * Dispatches on an integer kind to one of several unrelated actions on an untyped target. It can
 * tell an ad container's listener that the ad was shown, recreate an activity, call d2_2.C, store
 * a string in shared preferences, or advance a dot animation frame and reschedule it. The target
 * is cast to whatever type the chosen branch expects, so a mismatched kind and target fails at run
 * time with ClassCastException. Kinds 0 to 3 are matched explicitly and every other value takes
 * the animation branch.
 */
package app.ads.view

import android.app.Activity
import android.os.Build
import com.applovin.impl.d2_2
import com.facebook.appevents.z_2
import com.bralerix.ai.chat.widget.AiChatHomeLayout
import app.bootstrap.AppContextHolder
import compat.ActivityRecreator
import compat.ActivityTokenTask
import compat.StopUnregisterInfo
import keyboard.support.MainHandlerProvider

class ActivityRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        val value = target
        when (kind) {
            0 -> {
                value as AdContainerView2
                // A null listener means the notification is silently skipped.
                value.listener?.onAdShown(value)
            }
            1 -> {
                val activity = value as Activity
                // A finishing activity is left alone, with no recreate attempt.
                if (!activity.isFinishing) {
                    val sdk = Build.VERSION.SDK_INT
                    // From API 28 the platform recreate() is called directly and no reflective
                    // lifecycle handling is done.
                    if (sdk >= 28) {
                        ActivityRecreator.threadClass
                        activity.recreate()
                    } else {
                        ActivityRecreator.threadClass
                        // On API 26 and 27 the two-argument reflective method is required, while
                        // other older levels call activity.recreate() inside the registered
                        // callbacks.
                        val isO = sdk == 26 || sdk == 27
                        val twoArgMethod = ActivityRecreator.UPDATE_PERF_MODE_TWO_ARG
                        // Falls back to a plain recreate() whenever the reflective path is unavailable or fails.
                        val recreated = run recreate@{
                            // The reflective route is tried only if the two-argument method
                            // resolved (needed on API 26/27) and a three- or four-argument method
                            // resolved. On API 25 with neither of those found, this yields false.
                            if ((!isO || twoArgMethod != null) &&
                                (ActivityRecreator.UPDATE_PERF_MODE_THREE_ARG != null || ActivityRecreator.UPDATE_PERF_MODE_FOUR_ARG != null)
                            ) {
                                try {
                                    // A null field value exits the labelled block with false,
                                    // which leads to the plain recreate() below.
                                    val resumedActivity = ActivityRecreator.mResumedActivities.get(activity) ?: return@recreate false
                                    val resumed = ActivityRecreator.mResumed.get(activity) ?: return@recreate false
                                    val app = activity.application
                                    val callbacks = ActivityRecreator.StopInfo(activity)
                                    // The callbacks are registered before recreation so they can
                                    // observe it, and StopUnregisterInfo is posted afterwards to
                                    // remove them.
                                    app.registerActivityLifecycleCallbacks(callbacks)
                                    ActivityRecreator.mHandler.post(ActivityTokenTask(callbacks, resumedActivity))
                                    try {
                                        if (isO) {
                                            twoArgMethod!!.invoke(
                                                resumed, resumedActivity, null, null, 0,
                                                false, null, null, false, false
                                            )
                                        } else {
                                            activity.recreate()
                                        }
                                    } catch (t: Throwable) {
                                        // On failure, unregistration is still scheduled before
                                        // rethrowing, so the outer catch turns the error into
                                        // false.
                                        ActivityRecreator.mHandler.post(StopUnregisterInfo(app, callbacks))
                                        throw t
                                    }
                                    ActivityRecreator.mHandler.post(StopUnregisterInfo(app, callbacks))
                                    true
                                } catch (cannotRegister: Throwable) {
                                    false
                                }
                            } else {
                                false
                            }
                        }
                        // Runs whenever the reflective path returned false, including after a
                        // thrown error.
                        if (!recreated) {
                            activity.recreate()
                        }
                    }
                }
            }
            2 -> d2_2.C(value as d2_2)
            3 -> {
                value as String
                if (!z_2.d.get()) z_2.a.a()
                val sp = z_2.c
                    ?: throw UninitializedPropertyAccessException("lateinit property sharedPreferences has not been initialized")
                // apply() writes asynchronously and replaces any earlier value under this fixed
                // key.
                sp.edit().putString("com.facebook.appevents.UserDataStore.internalUserData", value).apply()
            }
            else -> {
                value as AiChatHomeLayout
                value.dotIndex++
                val frames = value.dotFrames
                // With three frames, an index of 2 becomes 3, exceeds 2 and resets to 0, so
                // frames[0] is shown.
                if (value.dotIndex > frames.size - 1) {
                    value.dotIndex = 0
                }
                value.binding.hintView.setText(frames[value.dotIndex % frames.size])
                val mainProvider = AppContextHolder.getInstance().mainHandler
                // Remove any pending callbacks to avoid stacking them.
                mainProvider?.removeCallbacks(value.dotRunnable)
                // If no handler is returned, nothing is posted and the animation stops after this
                // frame.
                val provider = MainHandlerProvider.handler()
                // Reschedules dotRunnable after dotIntervalMs, which keeps the animation cycling
                // while that runnable reaches this branch.
                provider?.postDelayed(value.dotRunnable, value.dotIntervalMs)
            }
        }
    }
}
