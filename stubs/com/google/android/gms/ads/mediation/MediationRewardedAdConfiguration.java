// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served: no network; loads answer with a placeholder ad.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

public class MediationRewardedAdConfiguration extends MediationAdConfiguration {
    public MediationRewardedAdConfiguration(Context context, Bundle serverParameters, Bundle mediationExtras, String bidResponse, String watermark) {
        super(context, serverParameters, mediationExtras, bidResponse, watermark);
    }
}
