// Stand-in for Google Mobile Ads next-generation SDK (com.google.android.libraries.ads.mobile.sdk), not served: no network; loads answer with a placeholder ad.
package com.google.android.libraries.ads.mobile.sdk.common;

import android.os.Bundle;
import java.util.List;

public final class ResponseInfo {
    private final String responseId;
    private final String adapterClassName;
    private final AdSourceResponseInfo loaded;
    private final List<AdSourceResponseInfo> adapterResponses;
    private final Bundle extras;

    public ResponseInfo(String responseId, String adapterClassName, AdSourceResponseInfo loaded,
            List<AdSourceResponseInfo> adapterResponses, Bundle extras) {
        this.responseId = responseId;
        this.adapterClassName = adapterClassName;
        this.loaded = loaded;
        this.adapterResponses = adapterResponses;
        this.extras = extras;
    }

    /** Responses of each ad source tried. */
    public List<AdSourceResponseInfo> a() { return adapterResponses; }

    /** Class name of the adapter that loaded the ad. */
    public String b() { return adapterClassName; }

    /** The source that loaded the ad. */
    public AdSourceResponseInfo c() { return loaded; }

    /** Response extras. */
    public Bundle d() { return extras; }

    /** Response id. */
    public String e() { return responseId; }

    @Override
    public String toString() { return "ResponseInfo(" + responseId + ", " + adapterClassName + ")"; }
}
