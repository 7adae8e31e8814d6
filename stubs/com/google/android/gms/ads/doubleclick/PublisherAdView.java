// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served: no network; loads answer with a placeholder ad.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.gms.ads.BaseAdView;

public final class PublisherAdView extends BaseAdView {
    public PublisherAdView(Context context) { super(context); }

    public PublisherAdView(Context context, AttributeSet attrs) { super(context, attrs); }
}
