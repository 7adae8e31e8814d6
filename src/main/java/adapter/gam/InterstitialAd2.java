/*
 * Abstract showable ad for interstitials; GamAdUnitLoader accepts only reserved ads of this type.
 */
package adapter.gam;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public abstract class InterstitialAd2 extends ShowableAd {
    public InterstitialAd2(NetworkInfo2 networkInfo2, AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit, AdTag adTag) {
        super(networkInfo2, adsFormat, adUnit, adTag);
    }
}
