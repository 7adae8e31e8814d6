package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralerix.ui.weiget.CenterTextLayout;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.kk.valtara.ext.view.AdContainerView;

/**
 * View binding for dialog_unlock_multi_reward51.xml: the theme unlock dialog with the theme's
 * promotion image and name, the unlock, download and apply buttons, the download percentage, a
 * loading bar and the ad slot.
 */
public final class DialogUnlockMultiReward51Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView promotionIV;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final CenterTextLayout tvUnlock;

  @NonNull
  public final AppCompatTextView tvDownload;

  @NonNull
  public final AppCompatTextView tvDownloadPercent;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final FrameLayout flLoadingBar;

  @NonNull
  public final AdContainerView adContainer;

  private DialogUnlockMultiReward51Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView promotionIV, @NonNull AppCompatTextView tvName, @NonNull CenterTextLayout tvUnlock, @NonNull AppCompatTextView tvDownload, @NonNull AppCompatTextView tvDownloadPercent, @NonNull AppCompatTextView tvApply, @NonNull FrameLayout flLoadingBar, @NonNull AdContainerView adContainer) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.promotionIV = promotionIV;
    this.tvName = tvName;
    this.tvUnlock = tvUnlock;
    this.tvDownload = tvDownload;
    this.tvDownloadPercent = tvDownloadPercent;
    this.tvApply = tvApply;
    this.flLoadingBar = flLoadingBar;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockMultiReward51Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockMultiReward51Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_unlock_multi_reward51, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockMultiReward51Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.promotionIV;
      AppCompatImageView promotionIV = ViewBindings.findChildViewById(rootView, id);
      if (promotionIV == null) {
        break missingId;
      }
      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tvUnlock;
      CenterTextLayout tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }
      id = R.id.tvDownload;
      AppCompatTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }
      id = R.id.tvDownloadPercent;
      AppCompatTextView tvDownloadPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadPercent == null) {
        break missingId;
      }
      id = R.id.tvApply;
      AppCompatTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }
      id = R.id.flLoadingBar;
      FrameLayout flLoadingBar = ViewBindings.findChildViewById(rootView, id);
      if (flLoadingBar == null) {
        break missingId;
      }
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      return new DialogUnlockMultiReward51Binding((ConstraintLayout) rootView, ivClose, promotionIV, tvName, tvUnlock, tvDownload, tvDownloadPercent, tvApply, flLoadingBar, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
