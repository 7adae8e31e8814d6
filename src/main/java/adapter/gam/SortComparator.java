/*
 * Compares two objects in one of three ways, chosen by the type fixed at construction.
 */
package adapter.gam;

import com.tradplus.ads.base.network.response.ConfigResponse;

import sticker.StickerFragment;
import waterfall.WaterfallItem;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int type;

    public SortComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.type) {
            // Type 0 orders waterfall items by the natural order of their sort keys.
            case 0: {
                WaterfallItem firstItem = (WaterfallItem) first;
                WaterfallItem secondItem = (WaterfallItem) second;
                return firstItem.getSortKey().compareTo(secondItem.getSortKey());
            }
            // Type 1 orders sticker items by ascending entry position; Integer.compare cannot
            // overflow the way subtraction can.
            case 1: {
                StickerFragment.Item firstEntry = (StickerFragment.Item) first;
                StickerFragment.Item secondEntry = (StickerFragment.Item) second;
                return Integer.compare(firstEntry.entry.position, secondEntry.entry.position);
            }
            // Any other type hands strategy ad units to ConfigResponse.a; arguments of the wrong
            // type throw ClassCastException.
            default:
                return ConfigResponse.a((ConfigResponse.IntelligentStrategyAdUnit) first, (ConfigResponse.IntelligentStrategyAdUnit) second);
        }
    }
}
