/*
 * Abstract ad that shows itself through a View; getView may return null, so callers check before
 * using it.
 */
package adapter.gam;

import android.view.View;

import androidx.annotation.Nullable;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public abstract class ViewAd extends InternalAd {
    public ViewAd(NetworkInfo2 networkInfo2, AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit, AdTag adTag) {
        super(networkInfo2, adsFormat, adUnit, adTag);
    }

    @Nullable
    public abstract View getView();
}
