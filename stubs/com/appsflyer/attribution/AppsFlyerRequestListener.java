// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk); the served 6.12.2 lacks AFAdRevenueData and logAdRevenue. No network: calls are kept in memory where a test can read them.
package com.appsflyer.attribution;

public interface AppsFlyerRequestListener {
    void onSuccess();

    void onError(int errorCode, String errorDesc);
}
