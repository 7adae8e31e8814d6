/*
 * Lazily builds the load controller's log line saying all unit loads have finished, with the cache
 * size captured at construction. It starts with the controller's tag, and
 * RuleNameBuilder.appendTail adds the size and the closing marker.
 */
package syreza;

import app.ads.RuleNameBuilder;

import kotlin.jvm.functions.Function0;

public final class LoadsCompletedLog implements Function0 {
    public final /* synthetic */ AdLoadController owner;
    public final /* synthetic */ int cacheSize;

    public /* synthetic */ LoadsCompletedLog(AdLoadController adLoadController, int n) {
        this.owner = adLoadController;
        this.cacheSize = n;
    }

    @Override
    public final Object invoke() {
        StringBuilder stringBuilder = new StringBuilder().append(this.owner.tag).append(" onUnitLoadCompleted: --- all loads completed, current cache size ");
        return RuleNameBuilder.appendTail(this.cacheSize, " ---", stringBuilder);
    }
}
