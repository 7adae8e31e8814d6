/*
 * Holds static helpers for accumulating protobuf string sizes and for creating a list after a null
 * check, plus an analytics event that only type-checks its listener.
 */
package app.ads;

import java.util.ArrayList;

public final class ListSizeHelper implements mediautil.ListenerSet.Event {
    public static int addStringSize(com.explorestack.protobuf.v0_2 list, int index, int size) {
        // Adds the untagged encoded size of the string at index to the running size.
        return com.explorestack.protobuf.n0_2.computeStringSizeNoTag(list.getRaw(index)) + size;
    }

    public static ArrayList newListAfterCheck(Object value) {
        // The value is only checked, never stored, so the returned list always starts empty.
        checks.Preconditions.checkNotNull(value);
        return new ArrayList<>();
    }

    @Override
    public void invoke(Object obj) {
        ((mediaanalytics.AnalyticsListener) obj).getClass();
    }
}
