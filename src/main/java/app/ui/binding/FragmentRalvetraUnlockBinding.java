package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.base.RootProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

/**
 * View binding for layout/fragment_ralvetra_unlock_v1.xml: its root and the views with ids that the callers use.
 */
public final class FragmentRalvetraUnlockBinding implements RootProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView btnUnlock;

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

  public FragmentRalvetraUnlockBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bottomLayout, @NonNull TextView btnUnlock, @NonNull FrameLayout flUnlock, @NonNull ImageView ivArrowDown, @NonNull ImageView ivArrowDownFinish, @NonNull Group lockGroup, @NonNull Group unlockGroup, @NonNull LoadingTitleBinding progressBar, @NonNull RecyclerView rvPack, @NonNull TextView tvApply, @NonNull TextView tvFindMore, @NonNull View viewDismiss, @NonNull View viewDismissFinish) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnUnlock = btnUnlock;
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRalvetraUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRalvetraUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ralvetra_unlock_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRalvetraUnlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      id = R.id.btnUnlock;
      TextView btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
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
      return new FragmentRalvetraUnlockBinding((ConstraintLayout) rootView, bottomLayout, btnUnlock, flUnlock, ivArrowDown, ivArrowDownFinish, lockGroup, unlockGroup, progressBar, rvPack, tvApply, tvFindMore, viewDismiss, viewDismissFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
