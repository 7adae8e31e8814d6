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
 * Holds a ConstraintLayout root with a BannerView, its indicator, a title, an ad container and
 * three FrameLayouts, plus one nested binding.
 */
public final class BannerPageBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  @NonNull public final FrameLayout frameLayout;

  @NonNull public final AdContainerView adContainer;

  @NonNull public final BannerView bannerView;

  @NonNull public final FrameLayout indicatorLayout;

  @NonNull public final FrameLayout pageLayout;

  /**
   * A nested binding rather than a view; its views, and its own root via getRoot, are reached
   * through it.
   */
  @NonNull public final KeyboardPreviewBinding itemLayout;

  @NonNull public final LaunchSourceBannerIndicator indicator;

  @NonNull public final AppCompatTextView titleText;

  public BannerPageBinding(
      @NonNull ConstraintLayout root,
      @NonNull FrameLayout frameLayout,
      @NonNull AdContainerView adContainer,
      @NonNull BannerView bannerView,
      @NonNull FrameLayout indicatorLayout,
      @NonNull FrameLayout pageLayout,
      @NonNull KeyboardPreviewBinding itemLayout,
      @NonNull LaunchSourceBannerIndicator indicator,
      @NonNull AppCompatTextView titleText) {
    this.root = root;
    this.frameLayout = frameLayout;
    this.adContainer = adContainer;
    this.bannerView = bannerView;
    this.indicatorLayout = indicatorLayout;
    this.pageLayout = pageLayout;
    this.itemLayout = itemLayout;
    this.indicator = indicator;
    this.titleText = titleText;
  }

  /**
   * Returns root, not any of the inner FrameLayouts.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
