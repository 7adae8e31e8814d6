/*
 * Wraps one source object behind four callback interfaces, and each method casts source to the
 * type it needs. onLine fills a line-to-number map, attachCompleter bridges a Deferred to a future
 * completer, get supplies an ad-related value, and invoke fires a player listener event. Only get
 * reads kind.
 */
package coroutine.future

import ads.GamAdHolder

import kotlinx.coroutines.Deferred

import androidx.concurrent.futures.CallbackToFutureAdapter

import io.bidmachine.AdResponse
import io.bidmachine.AdResponseAdProcessCallback

import java.util.HashMap

import rnn.ModelBodyReader as LineTable

import com.google.android.exoplayer2.util.ListenerSet as ListenerList

import media.PartnerClickListener

import com.google.android.exoplayer2.Player as MergeStatesContinuation

import app.di.Supplier

class CallbackAdapter(val source: Any, val kind: Int) : CallbackToFutureAdapter.Resolver<Any>, ListenerList.Event<MergeStatesContinuation.Listener>, Supplier<Any>, LineTable.LineListener {

    /**
     * If a line repeats, its later number overwrites the earlier one.
     */
    override fun onLine(lineNumber: Int, line: String) {
        (source as HashMap<String, Int>)[line] = lineNumber
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any {
        @Suppress("UNCHECKED_CAST")
        val deferred = source as Deferred<Any>
        // The callback completes, fails or cancels the completer to match how the Deferred ended.
        deferred.invokeOnCompletion(CompleterCallback(completer, deferred))
        // CallbackToFutureAdapter uses this returned string only as the future's debug label.
        return "Deferred.asListenableFuture"
    }

    override fun get(): Any = when (kind) {
        // Kind 2 yields a descriptive string; every other kind delegates to the ad response.
        2 -> "(${(source as GamAdHolder).placementName}) Request next waterfall"
        else -> AdResponseAdProcessCallback.c(source as AdResponse)
    }

    override fun invoke(listener: MergeStatesContinuation.Listener) {
        listener.onPlaybackStateChanged((source as PartnerClickListener).playbackState)
    }
}
