/*
 * Copies a static native ad's title, text, call to action, sponsor, icon and main image into
 * Google's unified native ad fields during construction. trackViews and untrackView run the
 * superclass step first and then pass the view to the static ad's prepare or clear. Click handling
 * and impression recording are overridden, so the Google-side handleClick and recordImpression
 * hooks are left empty and report nothing.
 */
package jallevan.mediation;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import biz.jallevan.nativeads.StaticNativeAd;

import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

import java.util.ArrayList;
import java.util.Map;

/**
 * Maps an JALLEVAN static native ad onto a Google unified native ad.
 */
public final class JallevanNativeAdMapper extends UnifiedNativeAdMapper {

    /**
     * Kept so view tracking can be passed on to the JALLEVAN ad.
     */
    public final StaticNativeAd staticAd;

    public JallevanNativeAdMapper(@NonNull final StaticNativeAd staticAd,
                         @Nullable final Drawable iconDrawable,
                         @Nullable final Drawable imageDrawable) {

        this.staticAd = staticAd;

        setHeadline(staticAd.getTitle());
        setBody(staticAd.getText());
        setCallToAction(staticAd.getCallToAction());
        setIcon(new NativeImage(staticAd.getIconImageUrl(), iconDrawable));
        setAdvertiser(staticAd.getSponsored());

        // A raw single-element list; imageDrawable may be null and is passed on as is, like
        // iconDrawable above.
        final ArrayList images = new ArrayList<>();
        images.add(new NativeImage(staticAd.getMainImageUrl(), imageDrawable));
        setImages(images);

        final Bundle extras = new Bundle();
        // The whole extras map is flattened into one string by toString under this key, so its
        // entries do not become separate bundle keys.
        extras.putString("DegreeOfAwesomeness", staticAd.getExtras().toString());
        setExtras(extras);

        setOverrideClickHandling(true);
        setOverrideImpressionRecording(true);
    }

    @Override
    public void trackViews(@NonNull final View containerView,
                           @NonNull final Map<String, View> clickableAssetViews,
                           @NonNull final Map<String, View> nonClickableAssetViews) {
        // The superclass registration comes first, then the static ad is given the same container
        // view.
        super.trackViews(containerView, clickableAssetViews, nonClickableAssetViews);
        staticAd.prepare(containerView);
    }

    @Override
    public void untrackView(@NonNull final View view) {
        // Mirrors trackViews: the superclass untracks first, then the static ad clears the same
        // view.
        super.untrackView(view);
        staticAd.clear(view);
    }

    @Override
    public void handleClick(@NonNull final View view) {
        // Click handling is overridden, see setOverrideClickHandling above.
    }

    @Override
    public void recordImpression() {
        // Impression recording is overridden, see setOverrideImpressionRecording above.
    }
}
