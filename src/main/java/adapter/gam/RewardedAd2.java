/*
 * Abstract showable ad for rewarded ads; it adds nothing to ShowableAd.
 */
package adapter.gam;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public abstract class RewardedAd2 extends ShowableAd {
    public RewardedAd2(NetworkInfo2 networkInfo2, AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit, AdTag adTag) {
        super(networkInfo2, adsFormat, adUnit, adTag);
    }
}
