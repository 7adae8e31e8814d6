/*
 * Loads an ad for a network ad unit without a new request: it takes the interstitial already
 * reserved for that unit in the manager's shared network state. load first records a new callback,
 * then looks up the reserved ad. It then binds the ad to the callback and reports success, or
 * fails through reportLoadError. release clears the callback before the superclass release runs.
 */
package adapter.gam;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.logging.HitResult;
import core.Log2;
import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import logging.Dispatcher;
import network.AdParams2;
import network.DownloadHelperHolder;
import network.LoadCallback;
import network.ResourceSpecFactory;
import network.RoundedCornerShape;

import java.lang.ref.WeakReference;

public final class GamAdUnitLoader extends AdNetwork {
    @Nullable
    public GamAdCallback adCallback;

    public GamAdUnitLoader(GamWaterfallManager manager) {
        super(manager);
    }

    @Override
    public final void load(@NonNull ContextProvider contextProvider, @NonNull AdParams2 adParams, @NonNull RoundedCornerShape cornerShape, @NonNull ResourceSpecFactory specFactory, @NonNull NetworkAdUnit networkAdUnit) throws Throwable {
        // At runtime adParams must also be a LoadCallback, or this cast throws ClassCastException
        // out of load.
        LoadCallback loadCallback = (LoadCallback) adParams;
        DownloadHelperHolder helperHolder = (DownloadHelperHolder) cornerShape;
        GamAdCallback callback = new GamAdCallback(loadCallback, this);
        // Stored before the lookup, so getCurrentAd returns this callback even when the load then
        // fails.
        this.adCallback = callback;
        GamWaterfallManager gamManager = manager;
        InternalAd internalAd = gamManager.state.findReservedAd(networkAdUnit);
        // With no reserved ad, a hit result with code 2 is logged and the failure is reported with
        // no ad to complete.
        if (internalAd == null) {
            HitResult message = new HitResult(networkAdUnit, 2);
            Dispatcher.log(gamManager.logger, message);
            GamWaterfallManager.reportLoadError(callback, null, Log2.create("Can't find reserved InternalAd by NetworkAdUnit"));
            return;
        }
        // The ad keeps only a weak reference to the callback, so the adCallback field is what
        // keeps it reachable until release.
        if (internalAd instanceof InterstitialAd2) {
            internalAd.callback = new WeakReference<>(callback);
            this.ad = (InterstitialAd2) internalAd;
            loadCallback.onAdLoaded();
            return;
        }
        // Any other ad type is completed inside reportLoadError before the failure reaches the
        // listener.
        GamWaterfallManager.reportLoadError(callback, internalAd, Log2.create("InternalAd object has an incompatible ad type"));
    }

    @Override
    public final void release() {
        this.adCallback = null;
        super.release();
    }

    @Nullable
    @Override
    public final AdLoadCallback getCurrentAd() {
        return this.adCallback;
    }

    public static final class GamAdCallback extends AdLoadCallback<InterstitialAd2> {
        public GamAdCallback(LoadCallback loadCallback, AdNetwork adNetwork) {
            super(loadCallback, adNetwork);
        }
    }
}
