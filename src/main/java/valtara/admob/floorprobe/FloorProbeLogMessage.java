/*
 * Builds a log message on demand in one of two formats chosen by kind. Kind 0 joins the tag, the
 * ad unit id and the fired-floors and proxy eCPM from an AdMobFloorProbeResult. Any other kind
 * reports an AdLevelManager oid, an ad unit that matched several levels, and those levels'
 * numbers.
 */
package valtara.admob.floorprobe;

import com.kk.valtara.config.AdUnit;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import syreza.AdLevelManager;

public final class FloorProbeLogMessage implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Unlike the field order, kind is the last constructor argument.
     */
    public FloorProbeLogMessage(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        StringBuilder stringBuilder;
        switch (kind) {
            case 0:
                // first, second and third are cast to String, String and AdMobFloorProbeResult.
                // Wrong types throw only at invoke time.
                return ((String) this.first) + " AdMobFloorProbe NextGen result, adUnitId: " + ((String) this.second) +
                        ", firedFloorsEcpmUSD: " + ((AdMobFloorProbeResult) this.third).getFiredFloorsEcpmUSD() +
                        ", proxyEcpmUSD: " + ((AdMobFloorProbeResult) this.third).getProxyEcpmUSD();
            default:
                stringBuilder = new StringBuilder();
                stringBuilder = stringBuilder.append(((AdLevelManager) this.first).oid);
                stringBuilder = stringBuilder.append(" makeAdUnitCompleted adUnit found multiple levels: ");
                stringBuilder = stringBuilder.append((AdUnit) this.second);
                stringBuilder = stringBuilder.append(", levels: ");
                ArrayList arrayList = (ArrayList) this.third;
                // The capacity comes from the source list, with 10 used only for non-collections.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                // Only the level numbers are kept. For levels 1 and 3 the list prints as "[1, 3]".
                for (AdLevelManager.AdLevel adLevel : (Iterable<AdLevelManager.AdLevel>) arrayList) {
                    arrayList2.add(Integer.valueOf(adLevel.level));
                }
                stringBuilder = stringBuilder.append(arrayList2);
                // The message ends with a trailing space.
                stringBuilder = stringBuilder.append(' ');
                return stringBuilder.toString();
        }
    }
}
