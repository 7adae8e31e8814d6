package ads.bridge;

import java.util.Comparator;

public final class StringComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return BridgeUtils.compareKeys((String) obj, (String) obj2);
    }
}
