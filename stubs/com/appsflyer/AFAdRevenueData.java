// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk); the served 6.12.2 lacks AFAdRevenueData and logAdRevenue. No network: calls are kept in memory where a test can read them.
package com.appsflyer;

public final class AFAdRevenueData {
    private final String monetizationNetwork;
    private final MediationNetwork mediationNetwork;
    private final String currencyIso4217Code;
    private final double revenue;

    public AFAdRevenueData(String monetizationNetwork, MediationNetwork mediationNetwork, String currencyIso4217Code, double revenue) {
        this.monetizationNetwork = monetizationNetwork;
        this.mediationNetwork = mediationNetwork;
        this.currencyIso4217Code = currencyIso4217Code;
        this.revenue = revenue;
    }

    public String getMonetizationNetwork() { return monetizationNetwork; }

    public MediationNetwork getMediationNetwork() { return mediationNetwork; }

    public String getCurrencyIso4217Code() { return currencyIso4217Code; }

    public double getRevenue() { return revenue; }

    @Override
    public String toString() {
        return "AFAdRevenueData(" + monetizationNetwork + ", " + mediationNetwork + ", " + currencyIso4217Code + ", " + revenue + ")";
    }
}
