/*
 * Runs one of several unrelated two-argument actions as a Runnable, where kind picks the branch
 * and first and second are cast to the types that branch needs. A kind that doesn't match its
 * arguments fails with a ClassCastException only when run, and in kind 0 a null argument throws
 * from the !! casts. Any kind outside 0 to 4 takes the worker branch, which MultiTaskRunnable
 * queues as kind 5 on a delegate worker's future.
 */
package biz.jallevan.mobileads

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.view.View

import androidx.media2.player.MediaPlayer
import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker

import callbacks.ActionCallback
import callbacks.CallbackRegistry
import com.google.common.util.concurrent.ListenableFuture as PendingResult
import app.ui.britenix.SelleDorUnlockFragment

import com.applovin.impl.v0_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.A2

class MultiActionRunnable(val kind: Int, val first: Any, val second: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> VideoPlayerView.handleMediaPlayer((first as VideoPlayerView?)!!, (second as MediaPlayer?)!!)
            1 -> {
                first as v0_2
                second as Activity
                v0_2.c(first, second)
            }
            2 -> {
                // The view is touched only while the fragment is added. Its parent gets a
                // transparent background and a bottom-sheet peek height equal to the full system
                // display height. Any exception, such as from a null parent or a parent with no
                // BottomSheetBehavior, is caught and ignored.
                with(first as SelleDorUnlockFragment) {
                    val view = second as View
                    if (!isAdded) {
                        return@with
                    }
                    try {
                        val parent = view.parent as View?
                        parent!!.setBackgroundColor(Color.TRANSPARENT)
                        val bottomSheetBehavior = BottomSheetBehavior.from(
                            parent
                        )
                        bottomSheetBehavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
                    } catch (exception: Exception) {
                    }
                }
            }
            3 -> {
                first as CallbackRegistry.Entry
                (second as ActionCallback).trigger()
            }
            4 -> A2.b((first as A2), (second as AdMetaInfo))
            else -> {
                with(first as ConstraintTrackingWorker) {
                    @Suppress("UNCHECKED_CAST")
                    val future = second as PendingResult<ListenableWorker.Result>
                    // Uses the same g monitor as the throw path in MultiTaskRunnable. If h is set,
                    // i gets Retry; otherwise i follows the delegate's future.
                    synchronized(g) {
                        if (h) {
                            i.set(ListenableWorker.Result.Retry())
                        } else {
                            i.setFuture(future)
                        }
                    }
                }
            }
        }
    }
}
