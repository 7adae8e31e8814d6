/*
 * Lazily builds a log line saying the owner identified by oid has finished loading the given
 * level.
 */
package syreza;

import kotlin.jvm.functions.Function0;

public final class LevelCompletedLog implements Function0 {
    public final /* synthetic */ AdLevelManager owner;
    public final /* synthetic */ int level;

    public /* synthetic */ LevelCompletedLog(AdLevelManager adLevelManager, int n) {
        this.owner = adLevelManager;
        this.level = n;
    }

    @Override
    public final Object invoke() {
        return this.owner.oid + " load level completed. " + this.level;
    }
}
