package ads.bridge;

import java.util.ArrayList;

public final class KeyedLookupFunction implements Function3 {
    public final AbstractBridge lookup;

    public KeyedLookupFunction(AbstractBridge lookup) {
        this.lookup = lookup;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext context) {
        String key = (String) list.get(0);
        return lookup.resolveClass(key, false);
    }
}
