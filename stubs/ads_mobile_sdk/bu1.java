// Stand-in for internal classes of Google Mobile Ads next-generation SDK (package ads_mobile_sdk) that the project casts native ads to; not served.
package ads_mobile_sdk;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import com.google.android.libraries.ads.mobile.sdk.common.AdValue;
import com.google.android.libraries.ads.mobile.sdk.common.StandIn;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdEventCallback;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest;

/** The loaded native ad: plain texts, a solid icon and a solid main image. */
public class bu1 extends bn_2 {
    /** Properties of the delegated fields; index 0 is the event callback. */
    public static final Object[] q = {"adEventCallback"};

    /** Holder of the event callback. */
    public final Slot c = new Slot();
    /** Headline. */
    public String d = "Ad";
    /** Body. */
    public String f = "Ad";
    /** Call to action. */
    public String g = "Open";
    /** Icon. */
    public Image m = new Image(new ColorDrawable(Color.rgb(0xF5, 0xA6, 0x23)));
    /** Media content. */
    public on1 p = new on1(new ColorDrawable(Color.rgb(0x1E, 0x6F, 0xD9)));

    private final NativeAdRequest request;
    private boolean impressed;

    public bu1(NativeAdRequest request) {
        super(StandIn.responseFor(request.getAdUnitId()));
        this.request = request;
    }

    @Override
    public String getHeadline() { return d; }

    @Override
    public String getBody() { return f; }

    @Override
    public String getCallToAction() { return g; }

    @Override
    public NativeAdEventCallback getAdEventCallback() { return (NativeAdEventCallback) c.value; }

    @Override
    public void setAdEventCallback(NativeAdEventCallback callback) { c.value = callback; }

    /** One impression and its paid event, the first time the ad is registered with a view. */
    public void impression() {
        if (impressed || destroyed) return;
        impressed = true;
        final AdValue value = StandIn.valueFor(request);
        StandIn.post(() -> {
            NativeAdEventCallback cb = getAdEventCallback();
            if (cb != null) {
                cb.onAdImpression();
                cb.onAdPaid(value);
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        c.value = null;
    }

    public static final class Slot {
        Object value;

        public Object getValue(Object thisRef, Object property) { return value; }

        public void setValue(Object thisRef, Object property, Object value) { this.value = value; }
    }

    public static final class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) { this.drawable = drawable; }

        /** The drawable. */
        public Drawable a() { return drawable; }
    }
}
