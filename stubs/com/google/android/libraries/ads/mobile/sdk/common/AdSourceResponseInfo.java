// Stand-in for Google Mobile Ads next-generation SDK (com.google.android.libraries.ads.mobile.sdk), not served: no network; loads answer with a placeholder ad.
package com.google.android.libraries.ads.mobile.sdk.common;

import android.os.Bundle;

public final class AdSourceResponseInfo {
    private final String adapterClassName;
    private final String sourceName;
    private final String instanceName;
    private final Bundle credentials;
    private final long latencyMillis;
    private final MediationAdError error;

    public AdSourceResponseInfo(String adapterClassName, String sourceName, String instanceName,
            Bundle credentials, long latencyMillis, MediationAdError error) {
        this.adapterClassName = adapterClassName;
        this.sourceName = sourceName;
        this.instanceName = instanceName;
        this.credentials = credentials;
        this.latencyMillis = latencyMillis;
        this.error = error;
    }

    /** Error of this source, or null. */
    public MediationAdError a() { return error; }

    /** Adapter class name. */
    public String b() { return adapterClassName; }

    /** Credentials the source was requested with. */
    public Bundle c() { return credentials; }

    /** Ad source instance name. */
    public String f() { return instanceName; }

    /** Latency in milliseconds. */
    public long g() { return latencyMillis; }

    /** Ad source name. */
    public String h() { return sourceName; }

    @Override
    public String toString() { return "AdSourceResponseInfo(" + sourceName + ", " + instanceName + ")"; }
}
