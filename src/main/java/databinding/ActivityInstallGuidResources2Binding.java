package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralerix.ui.banner.BannerView;
import com.bralerix.ui.banner.indicator.LaunchSourceBannerIndicator;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.kk.valtara.ext.view.AdContainerView;

/**
 * View binding for activity_install_guid_resources2.xml: the resource guide's pager, action button, keyboard preview card, ad card and ad slots.
 */
public final class ActivityInstallGuidResources2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final LaunchSourceBannerIndicator indicator;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final IncludeGuideKeyboardBinding includeKeyboard;

  @NonNull
  public final FrameLayout adCardGroup;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flAdPlace;

  @NonNull
  public final AdContainerView adContainer;

  private ActivityInstallGuidResources2Binding(@NonNull ConstraintLayout rootView, @NonNull BannerView bannerView, @NonNull LaunchSourceBannerIndicator indicator, @NonNull AppCompatTextView tvAction, @NonNull IncludeGuideKeyboardBinding includeKeyboard, @NonNull FrameLayout adCardGroup, @NonNull FrameLayout flBottom, @NonNull FrameLayout flAdPlace, @NonNull AdContainerView adContainer) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.indicator = indicator;
    this.tvAction = tvAction;
    this.includeKeyboard = includeKeyboard;
    this.adCardGroup = adCardGroup;
    this.flBottom = flBottom;
    this.flAdPlace = flAdPlace;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstallGuidResources2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallGuidResources2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_install_guid_resources2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstallGuidResources2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerView;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }
      id = R.id.indicator;
      LaunchSourceBannerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }
      id = R.id.tvAction;
      AppCompatTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }
      id = R.id.includeKeyboard;
      View includeKeyboardView = ViewBindings.findChildViewById(rootView, id);
      if (includeKeyboardView == null) {
        break missingId;
      }
      IncludeGuideKeyboardBinding includeKeyboard = IncludeGuideKeyboardBinding.bind(includeKeyboardView);
      id = R.id.adCardGroup;
      FrameLayout adCardGroup = ViewBindings.findChildViewById(rootView, id);
      if (adCardGroup == null) {
        break missingId;
      }
      id = R.id.flBottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }
      id = R.id.flAdPlace;
      FrameLayout flAdPlace = ViewBindings.findChildViewById(rootView, id);
      if (flAdPlace == null) {
        break missingId;
      }
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      return new ActivityInstallGuidResources2Binding((ConstraintLayout) rootView, bannerView, indicator, tvAction, includeKeyboard, adCardGroup, flBottom, flAdPlace, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
