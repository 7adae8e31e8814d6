// Stand-in for the IAB Open Measurement SDK's Partner (appodeal build; not served here): measures
// nothing without network, only keeps the session state the calls give it.
package com.iab.omid.library.appodeal.adsession;

public final class Partner {
    private final String name;
    private final String version;

    private Partner(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static Partner createPartner(String name, String version) { return new Partner(name, version); }

}
