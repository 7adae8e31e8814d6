// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk); the served 6.12.2 lacks AFAdRevenueData and logAdRevenue. No network: calls are kept in memory where a test can read them.
package com.appsflyer;

public enum MediationNetwork {
    IRONSOURCE, APPLOVIN_MAX, GOOGLE_ADMOB, FYBER, APPODEAL, ADMOST, TOPON, TRADPLUS, YANDEX, CHARTBOOST, UNITY, TOPON_PTE, CUSTOM_MEDIATION, DIRECT_MONETIZATION_NETWORK
}
