// Part of the TradPlus stand-in (no counterpart in the SDK): the load every TradPlus ad format
// shares. An empty ad unit id fails; any other id loads a placeholder ad, no network involved.
package com.tradplus.ads.open;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import standin.ads.AdPlaceholder;

public final class TPUnitLoad {
    public interface Result {
        void loaded(TPAdInfo info);
        void failed(TPAdError error);
    }

    public static final int ERROR_NO_UNIT = 9;

    private TPUnitLoad() {}

    public static void load(final String adUnitId, final LoadAdEveryLayerListener layers,
                            final LoadFailedListener failed, final Result result) {
        AdPlaceholder.post(() -> {
            if (layers != null) layers.onAdStartLoad(adUnitId);
            if (AdPlaceholder.isEmpty(adUnitId)) {
                TPAdError error = new TPAdError(ERROR_NO_UNIT, "ad unit id is empty");
                if (failed != null) failed.onLoadFailed(error, adUnitId);
                else result.failed(error);
                return;
            }
            TPAdInfo info = new TPAdInfo(adUnitId);
            if (layers != null) {
                layers.oneLayerLoadStart(info);
                layers.oneLayerLoaded(info);
            }
            result.loaded(info);
            if (layers != null) layers.onAdAllLoaded(true);
        });
    }
}
