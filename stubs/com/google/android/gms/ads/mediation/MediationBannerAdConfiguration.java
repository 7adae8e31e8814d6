// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served: no network; loads answer with a placeholder ad.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;
import com.google.android.gms.ads.AdSize;

public class MediationBannerAdConfiguration extends MediationAdConfiguration {
    private final AdSize adSize;

    public MediationBannerAdConfiguration(Context context, Bundle serverParameters, Bundle mediationExtras, String bidResponse, String watermark, AdSize adSize) {
        super(context, serverParameters, mediationExtras, bidResponse, watermark);
        this.adSize = adSize;
    }

    public AdSize getAdSize() { return adSize; }
}
