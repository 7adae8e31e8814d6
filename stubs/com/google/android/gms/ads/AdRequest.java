// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served: no network; loads answer with a placeholder ad.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    private final Bundle customTargeting;

    protected AdRequest(Bundle customTargeting) { this.customTargeting = customTargeting; }

    public Bundle getCustomTargeting() { return customTargeting; }

    public static class Builder {
        protected final Bundle customTargeting = new Bundle();

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.putString(key, value);
            return this;
        }

        public AdRequest build() { return new AdRequest(customTargeting); }
    }
}
