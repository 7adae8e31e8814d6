// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk); the served 6.12.2 lacks AFAdRevenueData and logAdRevenue. No network: calls are kept in memory where a test can read them.
package com.appsflyer.deeplink;

import java.util.HashMap;
import java.util.Map;

public final class DeepLink {
    private final Map<String, String> values;
    private final Boolean deferred;

    public DeepLink(Map<String, String> values, Boolean deferred) {
        this.values = new HashMap<>(values);
        this.deferred = deferred;
    }

    public String getDeepLinkValue() { return values.get("deep_link_value"); }

    public String getStringValue(String key) { return values.get(key); }

    public Boolean isDeferred() { return deferred; }

    @Override
    public String toString() { return "DeepLink" + values; }
}
