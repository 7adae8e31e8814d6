/*
 * Callback contract for one ad view type: it attaches ads to a container and receives load,
 * render, click, show and failure events.
 */
package ad;

import android.view.View;
import android.view.ViewGroup;

import ad.error.AdError2;

import androidx.annotation.NonNull;

import java.io.Serializable;

public interface AdCallback<AdView extends View> extends Serializable {
    void attachTo(@NonNull ViewGroup container);
    void onAdLoaded(@NonNull AdView adView);
    void onAdRendered(@NonNull AdView adView);
    void onAdClicked();
    void onAdShown();
    void onAdFailed(@NonNull AdError2 adError);
}
