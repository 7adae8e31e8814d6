/*
 * Lazily builds a log line for a requested level outside the owner's level list, reporting that
 * level next to the list's current size.
 */
package syreza;

import kotlin.jvm.functions.Function0;

public final class LevelOutOfBoundsLog implements Function0 {
    public final /* synthetic */ AdLevelManager owner;
    public final /* synthetic */ int level;

    public /* synthetic */ LevelOutOfBoundsLog(AdLevelManager adLevelManager, int n) {
        this.owner = adLevelManager;
        this.level = n;
    }

    @Override
    public final Object invoke() {
        // The size is read when invoke() runs, not when the object is built, so it shows the list
        // as it is at logging time.
        return this.owner.oid + " level out of bounds. level: " + this.level + ", size: " + this.owner.levels.size();
    }
}
