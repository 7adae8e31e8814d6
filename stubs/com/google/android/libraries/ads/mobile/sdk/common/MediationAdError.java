// Stand-in for Google Mobile Ads next-generation SDK (com.google.android.libraries.ads.mobile.sdk), not served: no network; loads answer with a placeholder ad.
package com.google.android.libraries.ads.mobile.sdk.common;

public final class MediationAdError {
    private final int code;
    private final String domain;
    private final String message;

    public MediationAdError(int code, String domain, String message) {
        this.code = code;
        this.domain = domain;
        this.message = message;
    }

    public int a() { return code; }

    public String b() { return domain; }

    public String c() { return message; }
}
