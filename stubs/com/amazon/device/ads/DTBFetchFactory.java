// Stand-in for the Amazon DTB SDK's DTBFetchFactory (not served here): a plain class with only the members this project uses.
package com.amazon.device.ads;

import java.util.HashMap;
import java.util.Map;

public final class DTBFetchFactory {
    private static final DTBFetchFactory INSTANCE = new DTBFetchFactory();
    private final Map<String, DTBFetchManager> managers = new HashMap<>();
    public static DTBFetchFactory getInstance() { return INSTANCE; }
    public DTBFetchManager getFetchManager(String slotGroup) { return managers.get(slotGroup); }
}
