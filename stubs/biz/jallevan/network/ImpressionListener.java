// Stand-in for the Jallevan ads SDK (biz.jallevan), not served: no network; loads answer with a placeholder ad.
package biz.jallevan.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Hears every impression the SDK counts. */
public interface ImpressionListener {
    void onImpression(@NonNull String adUnitId, @Nullable ImpressionData impressionData);
}
