/*
 * Lazily builds a log line for an ad unit that finished at a level that does not match what was
 * expected. It lists the level that was passed, the ad unit, and the level numbers of the recorded
 * AdLevel entries, so a mismatch can be checked against the real levels.
 */
package syreza;

import com.kk.valtara.config.AdUnit;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class LevelMismatchLog implements Function0 {
    public final /* synthetic */ AdLevelManager owner;
    public final /* synthetic */ int level;
    public final /* synthetic */ AdUnit adUnit;
    public final /* synthetic */ ArrayList levels;

    public /* synthetic */ LevelMismatchLog(AdLevelManager adLevelManager, int n, AdUnit adUnit, ArrayList arrayList) {
        this.owner = adLevelManager;
        this.level = n;
        this.adUnit = adUnit;
        this.levels = arrayList;
    }

    @Override
    public final Object invoke() {
        StringBuilder stringBuilder = new StringBuilder().append(this.owner.oid).append(" makeAdUnitCompleted level not match level: ").append(this.level).append(" adUnit: ").append(this.adUnit).append(", actual levels: ");
        Iterable iterable = this.levels;
        // The list is presized from the levels list's size; collectionSizeOrDefault uses 10 only
        // when the input is not a Collection.
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (AdLevelManager.AdLevel adLevel : (Iterable<AdLevelManager.AdLevel>) iterable) {
            collection.add(Integer.valueOf(adLevel.level));
        }
        Object object = collection;
        // The list prints in bracket form with a trailing space, for example levels 0, 1 and 3
        // give "actual levels: [0, 1, 3] ".
        return stringBuilder.append(object).append(' ').toString();
    }
}
