/*
 * Groups the GAM loader, its ad factory, a logger and the enabled and started flags, and the
 * constructor builds the GamLoader from the same factory and configs. The static complete helper
 * destroys the given ad, if any, ignoring errors, and then finishes the request's callback with
 * the optional log.
 */
package app.callbacks2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.AdFactory;

import io.bidmachine.AdsFormat;

import logging.Log2;
import logging.Logger;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GamNetwork {
    public static void complete(@NonNull GamRequest request, @Nullable GamAd gamAd, @Nullable Log2 log) {
        try {
            if (gamAd != null) gamAd.destroy(gamAd.state.ordinal() >= 4);
        } catch (Throwable ignored) {
        }
        request.callback.finish(log);
    }

    public final @NonNull Logger logger;

    public final @NonNull GamLoader loader;
    public final @NonNull AdFactory adFactory;

    public final boolean enabled;

    /**
     * Starts false, and as an AtomicBoolean its value reads consistently across threads.
     */
    public final @NonNull AtomicBoolean started = new AtomicBoolean(false);

    public GamNetwork(
            @NonNull Context context,
            @NonNull AdFactory factory,
            @NonNull HashMap<AdsFormat, FormatConfig> configs,
            @Nullable String placement,
            long timeoutMillis,
            boolean enabled) {
        this.logger = new Logger("GAMNetwork");

        this.adFactory = factory;

        // The timeout is passed through in milliseconds and bounds each ad load wait inside the
        // loader.
        this.loader = new GamLoader(context, factory, configs, placement, timeoutMillis);

        this.enabled = enabled;
    }
}
