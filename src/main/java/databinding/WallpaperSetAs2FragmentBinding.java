package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.kk.valtara.ext.view.AdContainerView;

/** View binding for layout wallpaper_set_as2_fragment.xml. */
public final class WallpaperSetAs2FragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clWallpaper;

  @NonNull
  public final ImageView ivWallpaper;

  @NonNull
  public final ImageView ivChooseWallpaper;

  @NonNull
  public final ConstraintLayout clScreenLock;

  @NonNull
  public final ImageView ivScreenLock;

  @NonNull
  public final ImageView ivChooseScreenLock;

  @NonNull
  public final ConstraintLayout clKeyboard;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final ImageView ivChooseKeyboard;

  @NonNull
  public final TextView rewardBtn;

  @NonNull
  public final ProgressBar rewardLoading;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AdContainerView adContainer;

  private WallpaperSetAs2FragmentBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clWallpaper, @NonNull ImageView ivWallpaper, @NonNull ImageView ivChooseWallpaper, @NonNull ConstraintLayout clScreenLock, @NonNull ImageView ivScreenLock, @NonNull ImageView ivChooseScreenLock, @NonNull ConstraintLayout clKeyboard, @NonNull ImageView ivKeyboard, @NonNull ImageView ivChooseKeyboard, @NonNull TextView rewardBtn, @NonNull ProgressBar rewardLoading, @NonNull TextView btnApply, @NonNull ProgressBar progressBar, @NonNull AdContainerView adContainer) {
    this.rootView = rootView;
    this.clWallpaper = clWallpaper;
    this.ivWallpaper = ivWallpaper;
    this.ivChooseWallpaper = ivChooseWallpaper;
    this.clScreenLock = clScreenLock;
    this.ivScreenLock = ivScreenLock;
    this.ivChooseScreenLock = ivChooseScreenLock;
    this.clKeyboard = clKeyboard;
    this.ivKeyboard = ivKeyboard;
    this.ivChooseKeyboard = ivChooseKeyboard;
    this.rewardBtn = rewardBtn;
    this.rewardLoading = rewardLoading;
    this.btnApply = btnApply;
    this.progressBar = progressBar;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperSetAs2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperSetAs2FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallpaper_set_as2_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperSetAs2FragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clWallpaper;
      ConstraintLayout clWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (clWallpaper == null) {
        break missingId;
      }
      id = R.id.ivWallpaper;
      ImageView ivWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaper == null) {
        break missingId;
      }
      id = R.id.ivChooseWallpaper;
      ImageView ivChooseWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseWallpaper == null) {
        break missingId;
      }
      id = R.id.clScreenLock;
      ConstraintLayout clScreenLock = ViewBindings.findChildViewById(rootView, id);
      if (clScreenLock == null) {
        break missingId;
      }
      id = R.id.ivScreenLock;
      ImageView ivScreenLock = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenLock == null) {
        break missingId;
      }
      id = R.id.ivChooseScreenLock;
      ImageView ivChooseScreenLock = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseScreenLock == null) {
        break missingId;
      }
      id = R.id.clKeyboard;
      ConstraintLayout clKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (clKeyboard == null) {
        break missingId;
      }
      id = R.id.ivKeyboard;
      ImageView ivKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboard == null) {
        break missingId;
      }
      id = R.id.ivChooseKeyboard;
      ImageView ivChooseKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseKeyboard == null) {
        break missingId;
      }
      id = R.id.rewardBtn;
      TextView rewardBtn = ViewBindings.findChildViewById(rootView, id);
      if (rewardBtn == null) {
        break missingId;
      }
      id = R.id.rewardLoading;
      ProgressBar rewardLoading = ViewBindings.findChildViewById(rootView, id);
      if (rewardLoading == null) {
        break missingId;
      }
      id = R.id.btnApply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      return new WallpaperSetAs2FragmentBinding((LinearLayout) rootView, clWallpaper, ivWallpaper, ivChooseWallpaper, clScreenLock, ivScreenLock, ivChooseScreenLock, clKeyboard, ivKeyboard, ivChooseKeyboard, rewardBtn, rewardLoading, btnApply, progressBar, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
