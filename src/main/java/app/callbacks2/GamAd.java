package app.callbacks2;

import androidx.annotation.NonNull;

/**
 * One GAM ad object of this copy of the GAM adapter (adapter.gam.InternalAd is the waterfall's
 * form): the ad unit it loads, the label its log lines name it by ("load (label)",
 * "onAdShown (label)"), and its load state. Subclasses load the network's own ad; TaskRunner kind 1
 * runs load and hands a failure to Dispatcher.onError.
 */
public abstract class GamAd {
    /** Lifecycle of the ad, as InternalAd.State: Shown and Expired (ordinal 4 and up) are spent. */
    public enum AdState {
        Idle,
        Loading,
        Loaded,
        Showing,
        Shown,
        Expired
    }

    @NonNull
    public final String adUnitId;
    @NonNull
    public final String label;
    @NonNull
    public volatile AdState state = AdState.Idle;

    public GamAd(@NonNull String adUnitId, @NonNull String label) {
        this.adUnitId = adUnitId;
        this.label = label;
    }

    /** Starts the network load. May throw. */
    public abstract void load() throws Throwable;
}
