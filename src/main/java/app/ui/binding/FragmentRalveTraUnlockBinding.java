package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.base.RootProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.kk.valtara.ext.view.AdContainerView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

/**
 * View binding for layout/fragment_ralve_tra_unlock.xml: its root and the views with ids that the callers use.
 */
public final class FragmentRalveTraUnlockBinding implements RootProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnlockApplyProgressBinding ltBtnApply;

  @NonNull
  public final UnlockApplyProgressBinding applyProgressBar;

  @NonNull
  public final TextView btnUnlock;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout flUnlock;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivArrowDownFinish;

  @NonNull
  public final Group lockGroup;

  @NonNull
  public final Group unlockGroup;

  @NonNull
  public final LoadingTitleBinding progressBar;

  @NonNull
  public final RecyclerView rvPack;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvFindMore;

  @NonNull
  public final View viewDismiss;

  @NonNull
  public final View viewDismissFinish;
  @NonNull
  public final AdContainerView adContainer;

  public FragmentRalveTraUnlockBinding(@NonNull ConstraintLayout rootView, @NonNull UnlockApplyProgressBinding ltBtnApply, @NonNull UnlockApplyProgressBinding applyProgressBar, @NonNull TextView btnUnlock, @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout flUnlock, @NonNull ImageView ivArrowDown, @NonNull ImageView ivArrowDownFinish, @NonNull Group lockGroup, @NonNull Group unlockGroup, @NonNull LoadingTitleBinding progressBar, @NonNull RecyclerView rvPack, @NonNull TextView tvApply, @NonNull TextView tvFindMore, @NonNull View viewDismiss, @NonNull View viewDismissFinish, @NonNull AdContainerView adContainer) {
    this.rootView = rootView;
    this.ltBtnApply = ltBtnApply;
    this.applyProgressBar = applyProgressBar;
    this.btnUnlock = btnUnlock;
    this.contentLayout = contentLayout;
    this.flUnlock = flUnlock;
    this.ivArrowDown = ivArrowDown;
    this.ivArrowDownFinish = ivArrowDownFinish;
    this.lockGroup = lockGroup;
    this.unlockGroup = unlockGroup;
    this.progressBar = progressBar;
    this.rvPack = rvPack;
    this.tvApply = tvApply;
    this.tvFindMore = tvFindMore;
    this.viewDismiss = viewDismiss;
    this.viewDismissFinish = viewDismissFinish;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRalveTraUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRalveTraUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ralve_tra_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRalveTraUnlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ltBtnApply;
      View ltBtnApplyView = ViewBindings.findChildViewById(rootView, id);
      if (ltBtnApplyView == null) {
        break missingId;
      }
      UnlockApplyProgressBinding ltBtnApply = UnlockApplyProgressBinding.bind(ltBtnApplyView);
      id = R.id.applyProgressBar;
      View applyProgressBarView = ViewBindings.findChildViewById(rootView, id);
      if (applyProgressBarView == null) {
        break missingId;
      }
      UnlockApplyProgressBinding applyProgressBar = UnlockApplyProgressBinding.bind(applyProgressBarView);
      id = R.id.btnUnlock;
      TextView btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.flUnlock;
      FrameLayout flUnlock = ViewBindings.findChildViewById(rootView, id);
      if (flUnlock == null) {
        break missingId;
      }
      id = R.id.ivArrowDown;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }
      id = R.id.ivArrowDownFinish;
      ImageView ivArrowDownFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDownFinish == null) {
        break missingId;
      }
      id = R.id.lockGroup;
      Group lockGroup = ViewBindings.findChildViewById(rootView, id);
      if (lockGroup == null) {
        break missingId;
      }
      id = R.id.unlockGroup;
      Group unlockGroup = ViewBindings.findChildViewById(rootView, id);
      if (unlockGroup == null) {
        break missingId;
      }
      id = R.id.progressBar;
      View progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }
      LoadingTitleBinding progressBar = LoadingTitleBinding.bind(progressBarView);
      id = R.id.rvPack;
      RecyclerView rvPack = ViewBindings.findChildViewById(rootView, id);
      if (rvPack == null) {
        break missingId;
      }
      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }
      id = R.id.tvFindMore;
      TextView tvFindMore = ViewBindings.findChildViewById(rootView, id);
      if (tvFindMore == null) {
        break missingId;
      }
      id = R.id.viewDismiss;
      View viewDismiss = ViewBindings.findChildViewById(rootView, id);
      if (viewDismiss == null) {
        break missingId;
      }
      id = R.id.viewDismissFinish;
      View viewDismissFinish = ViewBindings.findChildViewById(rootView, id);
      if (viewDismissFinish == null) {
        break missingId;
      }
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      return new FragmentRalveTraUnlockBinding((ConstraintLayout) rootView, ltBtnApply, applyProgressBar, btnUnlock, contentLayout, flUnlock, ivArrowDown, ivArrowDownFinish, lockGroup, unlockGroup, progressBar, rvPack, tvApply, tvFindMore, viewDismiss, viewDismissFinish, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
