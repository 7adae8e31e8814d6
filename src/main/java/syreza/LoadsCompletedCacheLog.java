/*
 * Lazily builds the banner manager's log line saying all unit loads have finished, with the cache
 * size taken at construction. The owner's tag opens the text, and RuleNameBuilder.appendTail adds
 * the size and the closing marker.
 */
package syreza;

import app.ads.RuleNameBuilder;

import kotlin.jvm.functions.Function0;

public final class LoadsCompletedCacheLog implements Function0 {
    public final /* synthetic */ BannerAdManager owner;
    public final /* synthetic */ int cacheSize;

    public /* synthetic */ LoadsCompletedCacheLog(BannerAdManager bannerAdManager, int n) {
        this.owner = bannerAdManager;
        this.cacheSize = n;
    }

    @Override
    public final Object invoke() {
        StringBuilder stringBuilder = new StringBuilder().append(this.owner.tag).append(" onUnitLoadCompleted: --- all loads completed, current cache size ");
        return RuleNameBuilder.appendTail(this.cacheSize, " ---", stringBuilder);
    }
}
