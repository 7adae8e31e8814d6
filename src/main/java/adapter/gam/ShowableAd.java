/*
 * Abstract ad that is displayed through show, which takes a load callback and may throw any
 * Throwable.
 */
package adapter.gam;

import androidx.annotation.NonNull;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public abstract class ShowableAd extends InternalAd {
    public ShowableAd(NetworkInfo2 networkInfo2, AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit, AdTag adTag) {
        super(networkInfo2, adsFormat, adUnit, adTag);
    }

    public abstract void show(@NonNull AdLoadCallback listener) throws Throwable;
}
