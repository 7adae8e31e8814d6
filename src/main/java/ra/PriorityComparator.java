package ra;

import java.util.Comparator;

import ba.AdUnit;

/** Orders ad units by priority, highest first. */
public final class PriorityComparator implements Comparator<AdUnit> {
    @Override
    public int compare(AdUnit a, AdUnit b) {
        return Integer.compare(b.priority, a.priority);
    }
}
