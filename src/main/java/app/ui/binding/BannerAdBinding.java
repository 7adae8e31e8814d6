/*
 * Gives typed access to the banner_ad layout: a ConstraintLayout root with an ad container, a
 * BannerView, two frames, a banner indicator and a title text. inflate creates the tree and
 * delegates to bind, which requires all six children and stops with an exception naming the first
 * one missing. The constructor only stores the views bind found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.banner.BannerView;
import com.bralerix.ui.banner.indicator.LaunchSourceBannerIndicator;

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
    /**
     * Typed as LaunchSourceBannerIndicator, so the view under this id must be that class or a
     * subclass; a view of another class throws ClassCastException inside bind.
     */
    @NonNull
    public final LaunchSourceBannerIndicator indicator;
    @NonNull
    public final AppCompatTextView titleText;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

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

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static BannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional addView afterwards does, and it requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAdBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      // Looked up before bannerFrame; only this lookup order, not the field order, decides which
      // missing id is reported first.
      id = R.id.bannerView;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }
      id = R.id.bannerFrame;
      FrameLayout bannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (bannerFrame == null) {
        break missingId;
      }
      id = R.id.indicatorFrame;
      FrameLayout indicatorFrame = ViewBindings.findChildViewById(rootView, id);
      if (indicatorFrame == null) {
        break missingId;
      }
      id = R.id.indicator;
      LaunchSourceBannerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // The cast needs a ConstraintLayout root; any other root throws ClassCastException.
      return new BannerAdBinding((ConstraintLayout) rootView, adContainer, bannerView, bannerFrame, indicatorFrame, indicator, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
