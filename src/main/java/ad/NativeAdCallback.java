/*
 * Ad callback for plain views that also binds native ad data.
 */
package ad;

import android.view.View;

import androidx.annotation.NonNull;

import ad.nativead.NativeAdData;

public interface NativeAdCallback extends AdCallback<View> {
    void bindNativeAd(@NonNull NativeAdData nativeAdData);
}
