package adapter.gam;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adunit.WaterfallLoader;
import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import java.lang.ref.WeakReference;

/**
 * One ad object of the GAM network for one waterfall ad unit. Subclasses load and release the
 * network's own ad; the waterfall (AdLoadRunnable) sets Loading before load, and GamAdUnitLoader
 * hands a reserved ad its callback.
 */
public abstract class InternalAd {
    /** Lifecycle of the ad. Shown and Expired (ordinal 4 and up) mean it can't be shown again. */
    public enum State {
        Idle,
        Loading,
        Loaded,
        Showing,
        Shown,
        Expired
    }

    @NonNull
    public final NetworkInfo2 networkInfo;
    @NonNull
    public final AdsFormat adsFormat;
    @NonNull
    public final Waterfall.Configuration.AdUnit adUnit;
    @NonNull
    public final AdTag adTag;
    @NonNull
    public volatile State state = State.Idle;
    /** Held weakly; the loader that set it keeps it reachable. */
    @Nullable
    public WeakReference<AdLoadCallback<?>> callback;

    public InternalAd(@NonNull NetworkInfo2 networkInfo, @NonNull AdsFormat adsFormat, @NonNull Waterfall.Configuration.AdUnit adUnit, @NonNull AdTag adTag) {
        this.networkInfo = networkInfo;
        this.adsFormat = adsFormat;
        this.adUnit = adUnit;
        this.adTag = adTag;
    }

    /** Starts the network load; the result goes to listener. May throw. */
    public abstract void load(@NonNull Context context, @NonNull WaterfallLoader.AdLoadListener listener) throws Throwable;

    /** Releases the network's ad object. Runs on the main thread through TaskRunnable kind 0. */
    public abstract void process() throws Throwable;

    /**
     * Ends this ad's use: the callback is dropped, and when the ad is spent (shown or expired) the
     * network's object is released on the main thread. An unshown ad keeps its object.
     */
    public void complete(boolean spent) {
        WeakReference<AdLoadCallback<?>> ref = this.callback;
        if (ref != null) {
            ref.clear();
            this.callback = null;
        }
        if (spent) {
            new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, 0));
        }
    }
}
