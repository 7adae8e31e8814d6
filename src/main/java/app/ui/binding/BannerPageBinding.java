/*
 * Gives typed access to the views of the banner_page layout, whose root is a ConstraintLayout.
 * Inflation always goes through bind, which finds eight children in the order the constructor
 * takes them and turns the itemLayout include into a KeyboardPreviewBinding along the way. The
 * first child that cannot be found stops the search and is reported by resource name in a
 * NullPointerException. Otherwise a fully populated binding is returned.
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

public final class BannerPageBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  @NonNull public final FrameLayout frameLayout;

  @NonNull public final AdContainerView adContainer;

  @NonNull public final BannerView bannerView;

  @NonNull public final FrameLayout indicatorLayout;

  @NonNull public final FrameLayout pageLayout;

  /**
   * Binding of the included layout found under the itemLayout id, built by
   * KeyboardPreviewBinding.bind from that include's root view.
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

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static BannerPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is deferred to addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.banner_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerPageBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Each null result breaks out of this labelled block with id naming the view just sought.
    // Control reaches the return inside the block only when all eight lookups succeed.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.bannerView;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }
      id = R.id.indicatorLayout;
      FrameLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }
      id = R.id.pageLayout;
      FrameLayout pageLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageLayout == null) {
        break missingId;
      }
      id = R.id.itemLayout;
      // Looked up as a plain View because only the include root is needed here; its children are
      // resolved by the nested binding on the next step.
      View itemLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutView == null) {
        break missingId;
      }
      // Children missing inside the include are left to KeyboardPreviewBinding.bind; this method
      // only checks that the include root exists.
      KeyboardPreviewBinding itemLayout = KeyboardPreviewBinding.bind(itemLayoutView);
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
      return new BannerPageBinding((ConstraintLayout) rootView, frameLayout, adContainer, bannerView, indicatorLayout, pageLayout, itemLayout, indicator, titleText);
    }
    // For example, if indicator is absent, id is R.id.indicator here and getResourceName gives its
    // package:type/entry name. titleText was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
