package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class ThresholdChecker {
    public static final Set knownKeys;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        knownKeys = Collections.unmodifiableSet(new HashSet(Arrays.asList(new String[]{StringFog.decrypt("", ""), StringFog.decrypt("", "")})));
    }

    // False if the key is already present; otherwise true when the map holds at least
    // five entries beyond the known keys it contains.
    public static boolean hasEnoughEntries(String key, AbstractMap map) {
        if (map.containsKey(key)) {
            return false;
        }
        int size = map.size();
        Iterator it = knownKeys.iterator();
        int i = 0;
        while (it.hasNext()) {
            if (map.containsKey((String) it.next())) {
                i++;
            }
        }
        return size >= i + 5;
    }
}
