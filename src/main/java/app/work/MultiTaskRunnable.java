/*
 * Bundles four three-argument Runnable actions chosen by kind. Kind 0 finishes a WorkRunner inside
 * MergeStatesContinuation and tells its listeners whether to reschedule. Kind 1 forwards an
 * AppLovin listener, ad and view to x2_2.s. Kind 2 reports a failed full-screen ad show. Any other
 * kind passes a string and a remote-config value to a BiConsumer. The three arguments are stored
 * untyped and cast in run, so their order must match what the kind expects.
 */
package app.work;

import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpecKt;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.x2_2;
import com.applovin.sdk.AppLovinAd;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;

import taltatec.FullscreenAdListener;
import ads.show.ShowParams;
import ads.util.AdHelper;
import futures.BaseFuture;
import futures.SettableResult;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

public final class MultiTaskRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiTaskRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MergeStatesContinuation continuation = (MergeStatesContinuation) first;
                BaseFuture future = (SettableResult) second;
                WorkRunner runner = (WorkRunner) third;
                continuation.getClass();
                // Defaults to true, so an interrupted or failed future still asks for the work to
                // be rescheduled.
                boolean reschedule = true;
                try {
                    reschedule = (Boolean) future.get();
                } catch (InterruptedException | ExecutionException unused) {
                }
                synchronized (continuation.lock) {
                    WorkGenerationalId generationalId = WorkSpecKt.generationalId(runner.workSpec);
                    String workSpecId = generationalId.getWorkSpecId();
                    // The runner is removed only if it is still the one registered for its id, so
                    // a different runner registered under the same id stays in place.
                    if (continuation.findRunner(workSpecId) == runner) {
                        continuation.removeRunner(workSpecId);
                    }
                    androidx.work.s.d().a(MergeStatesContinuation.LOG_TAG, MergeStatesContinuation.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
                    // Every listener gets the generational id and the reschedule flag while the
                    // continuation's lock is still held.
                    for (WorkStatusListener listener : (ArrayList<WorkStatusListener>) continuation.listeners) {
                        listener.onExecuted(generationalId, reschedule);
                    }
                }
                return;
            case 1:
                x2_2.s((AppLovinAdViewEventListener) first, (AppLovinAd) second, (AppLovinAdView) third);
                return;
            case 2:
                FullScreenContentError fullScreenContentError = (FullScreenContentError) second;
                FullscreenAdListener fullscreenAdListener = (FullscreenAdListener) first;
                // The numeric code comes from fullScreenContentError.a().d(). It is passed on
                // together with AdHelper's description of the error and the show parameters.
                int errorCode = fullScreenContentError.a().d();
                fullscreenAdListener.onAdFailedToShow(errorCode, AdHelper.describeFullScreenError(fullScreenContentError), (ShowParams) this.third);
                return;
            // Any kind other than 0 to 2 lands here.
            default:
                ((BiConsumer) first).accept((String) second, (com.google.firebase.remoteconfig.internal.b_2) third);
                return;
        }
    }
}
