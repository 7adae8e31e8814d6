// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served: no network; loads answer with a placeholder ad.
package com.google.android.gms.ads.mediation;

import android.os.Bundle;

public final class MediationConfiguration {
    private final Bundle serverParameters;

    public MediationConfiguration(Bundle serverParameters) { this.serverParameters = serverParameters; }

    public Bundle getServerParameters() { return serverParameters; }
}
