// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk); the served 6.12.2 lacks AFAdRevenueData and logAdRevenue. No network: calls are kept in memory where a test can read them.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String error);

    void onAppOpenAttribution(Map<String, String> attributionData);

    void onAttributionFailure(String error);
}
