package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.banner.BannerView;
import com.bralerix.ui.banner.indicator.LaunchSourceBannerIndicator;

/**
 * Holds a banner layout with an ad slot and a page indicator. getRoot returns rootLayout.
 */
public final class BannerAdBinding implements ViewBinding {
    @NonNull
    public final AdContainerView adContainer;
    @NonNull
    public final FrameLayout bannerFrame;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final BannerView bannerView;
    @NonNull
    public final FrameLayout indicatorFrame;
    @NonNull
    public final LaunchSourceBannerIndicator indicator;
    @NonNull
    public final AppCompatTextView titleText;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * bannerFrame and indicatorFrame share a type, so a swap still compiles. Callers must follow
     * this parameter order.
     */
    public BannerAdBinding(@NonNull ConstraintLayout rootLayout, @NonNull AdContainerView adContainer, @NonNull BannerView bannerView, @NonNull FrameLayout bannerFrame, @NonNull FrameLayout indicatorFrame, @NonNull LaunchSourceBannerIndicator indicator, @NonNull AppCompatTextView titleText) {
        super();
        this.rootLayout = rootLayout;
        this.adContainer = adContainer;
        this.bannerView = bannerView;
        this.bannerFrame = bannerFrame;
        this.indicatorFrame = indicatorFrame;
        this.indicator = indicator;
        this.titleText = titleText;
    }
}
