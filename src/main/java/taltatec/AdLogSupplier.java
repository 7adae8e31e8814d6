/*
 * Lazy builder for ad log messages chosen by kind. Kind 0 labels an ad source lifecycle event with
 * a string and a description of an activity. Any other kind summarises an AdUnit's price-probe
 * type, reflection, floor-probe, preload and format settings, and whether a floor price was
 * supplied.
 */
package taltatec;

import valtara.ui.AdViewHelper;

import base.compat.BaseCompatActivity;

import com.kk.valtara.cache.AdPrice;
import com.kk.valtara.config.AdPriceProbeConfig;
import com.kk.valtara.config.AdUnit;

import kotlin.jvm.functions.Function0;

public final class AdLogSupplier implements Function0 {
    public final int kind;
    public final Object subject;
    public final Object payload;

    public AdLogSupplier(int kind, Object subject, Object payload) {
        this.kind = kind;
        this.subject = subject;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // For kind 0, subject must be a String and payload a BaseCompatActivity, or the
                // casts throw.
                return "AdSourceLifecycle " + ((String) this.subject) + ": " + AdViewHelper.describeObject((BaseCompatActivity) this.payload);
            default:
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("AdMobLoadPrice capture, probeType=");
                AdUnit adUnit = (AdUnit) this.subject;
                AdPriceProbeConfig priceProbe = adUnit.getPriceProbe();
                // A unit without a price probe logs probeType=null instead of throwing.
                stringBuilder.append(priceProbe == null ? null : priceProbe.getType());
                stringBuilder.append(", reflectionEnabled=");
                stringBuilder.append(adUnit.isAdMobPriceReflectionEnabled());
                stringBuilder.append(", floorEnabled=");
                stringBuilder.append(adUnit.isFloorProbeEnabled());
                stringBuilder.append(", preload=");
                stringBuilder.append(adUnit.getPreLoadEnable());
                stringBuilder.append(", format=");
                stringBuilder.append(adUnit.getFormat());
                stringBuilder.append(", hasFloor=");
                // hasFloor only reports whether an AdPrice payload was passed; the price itself is
                // not printed.
                stringBuilder.append((AdPrice) this.payload != null);
                return stringBuilder.toString();
        }
    }
}
