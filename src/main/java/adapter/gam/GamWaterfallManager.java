package adapter.gam;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import core.Log2;
import core.Logger;
import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam_dynamic.GAMAdapter;
import io.bidmachine.protobuf.Waterfall;
import waterfall.WaterfallItem;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keeps one {@link GamAdHolder} per ad format and shares the network state by network name.
 */
public final class GamWaterfallManager {
    @NonNull
    public final Logger logger;

    @NonNull
    public final AtomicBoolean started;

    @NonNull
    public final WaterfallItem listener;

    @NonNull
    public final GamNetwork state;

    @NonNull
    public final EnumMap<AdsFormat, GamAdHolder> adUnitsByFormat;


    /**
     * Shared network states keyed by network name
     */
    @NonNull
    public static final HashMap<String, GamNetwork> instances = new HashMap<>();
    @NonNull
    public static final Object instanceLock = new Object();

    /**
     * Looks up or creates the GamNetwork shared under networkInfo.a, then builds one GamAdHolder
     * per configuration. Configurations whose format does not resolve through
     * AdsFormat.byRemoteName are skipped. All holders of this manager share one EventConfig and
     * one ExecutorHolder.
     */
    public GamWaterfallManager(
            @NonNull Context context,
            @NonNull GAMAdapter.a_2 networkInfo,
            @NonNull Waterfall.Context waterfallContext,
            @NonNull WaterfallItem listener
    ) {
        String networkName = networkInfo.a;
        GamNetwork state;
        // The map is read and filled under the lock, so two managers with the same name share a
        // single GamNetwork.
        synchronized (instanceLock) {
            state = instances.get(networkName);
            if (state == null) {
                state = new GamNetwork(networkName);
                instances.put(networkName, state);
            }
        }

        this.logger = new Logger("GAMDynamicNetwork");
        this.started = new AtomicBoolean(false);
        this.listener = listener;
        this.state = state;
        this.adUnitsByFormat = new EnumMap<>(AdsFormat.class);

        EventConfig tools = new EventConfig(waterfallContext.getEventConfig());
        ExecutorHolder executorHolder = new ExecutorHolder();
        for (Waterfall.Configuration configuration : waterfallContext.getConfigurationsList()) {
            AdsFormat adsFormat = AdsFormat.byRemoteName(configuration.getFormat());
            if (adsFormat == null) {
                continue;
            }
            // If a later configuration has the same format, its holder replaces the earlier one.
            adUnitsByFormat.put(adsFormat, new GamAdHolder(
                    context,
                    networkInfo,
                    adsFormat,
                    configuration,
                    listener,
                    this,
                    state,
                    tools,
                    executorHolder
            ));
        }
    }

    /**
     * Completes the ad first, if there is one, passing whether its state ordinal is 4 or more. It
     * then reports errorLoad to the callback's listener. A null ad only skips the finish step.
     */
    public static void reportLoadError(
            @NonNull BaseAdCallback pendingListener,
            @Nullable InternalAd ad,
            @Nullable Log2 errorLoad
    ) {
        if (ad != null) {
            ad.complete(ad.state.ordinal() >= 4);
        }
        pendingListener.listener.onAdLoadFailed(errorLoad);
    }

    /**
     * Returns false only when no holder exists for the format.
     */
    public final boolean requestLoad(
            @NonNull AdsFormat adsFormat,
            boolean injectAtHead
    ) {
        GamAdHolder heldAd = adUnitsByFormat.get(adsFormat);

        if (heldAd == null) {
            return false;
        }

        AtomicBoolean needsLoad = heldAd.loadRequested;
        AtomicBoolean needsUpdate = heldAd.loading;
        // Only the caller that flips loadRequested starts the load, and it resets failedAttempts
        // to 0 first. Any later caller can only set prioritized, and only when injectAtHead is
        // true and loading is false.
        if (needsLoad.compareAndSet(false, true)) {
            needsUpdate.set(true);
            heldAd.failedAttempts.set(0);
            heldAd.startLoad();
        } else if (injectAtHead && !needsUpdate.get()) {
            heldAd.prioritized.set(true);
        }

        return true;
    }
}
