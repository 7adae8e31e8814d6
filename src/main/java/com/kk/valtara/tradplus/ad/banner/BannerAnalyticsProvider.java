/*
 * Holds one source object and a kind, and on invoke returns a value derived from that source. The
 * result is a banner loaded-ignored message, a wallpaper unlock text, a SettingsResources
 * instance, a waterfall cache summary, or a FirebaseAnalytics instance. Only source is stored, so
 * every branch reads all it needs from that single object.
 */
package com.kk.valtara.tradplus.ad.banner;

import android.content.Context;

import text.StringConcat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.kk.subscribe.ui.SubscribeActivity;
import com.bralerix.data.model.wallpaper.Wallpaper;

import ad.control.AdReporter.FacebookEventReporter;

import ads.reporter.ValtaRaReporter;

import valtara.loader.WaterfallAd;

import settings.SettingsResources;

import kotlin.jvm.functions.Function0;

public final class BannerAnalyticsProvider implements Function0 {
    public final int kind;
    public final Object source;

    /**
     * source comes before kind in this constructor.
     */
    public BannerAnalyticsProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Object source = this.source;
        switch (this.kind) {
            case 0:
                return TradPlusBannerLoader.dispatchBannerLoadedIgnoredMessage((TradPlusBannerLoader) source);
            case 1:
                return StringConcat.concatStrings(((Wallpaper) source).getKey(), " unlocked");
            case 2:
                return SettingsResources.create((SubscribeActivity) source);
            case 3:
                WaterfallAd waterfallAd = (WaterfallAd) source;
                // The cache size is read when invoke runs, not when the object is built, so the
                // line reflects the cache at message time.
                return waterfallAd.tag + " onUnitLoadCompleted  --- all loads completed, current cache size " + waterfallAd.cache.getSize() + " ---";
            default:
                FacebookEventReporter facebookEventReporter = ((ValtaRaReporter) source).listener;
                Context appContext = facebookEventReporter != null ? facebookEventReporter.getAppContext() : null;
                // When there is no reporter listener or no app context, the result is null instead
                // of an analytics instance, so callers must handle null.
                if (appContext != null) {
                    return FirebaseAnalytics.getInstance(appContext);
                }
                return null;
        }
    }
}
