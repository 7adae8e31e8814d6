package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralerix.ui.weiget.StatusPageView;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.kk.valtara.ext.view.AdContainerView;
import com.kk.wallpaper.pack.view.WallpaperLayout;

/** View binding for layout activity_wallpaper_detail3.xml. */
public final class ActivityWallpaperDetail3Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final WallpaperLayout wallpaperLayout;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final ImageView wallpaperImage;

  @Nullable
  public final View overlayView;

  @NonNull
  public final StatusPageView statusView;

  @NonNull
  public final FrameLayout flTitleGroup;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ImageView ivFakeArrow;

  @NonNull
  public final LinearLayout llLikeGroup;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final LinearLayout llDownloadGroup;

  @NonNull
  public final TextView downloadCountText;

  @NonNull
  public final TextView applyTV;

  @NonNull
  public final TextView btnUnlock;

  @NonNull
  public final ProgressBar adLoadingBar;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AdContainerView adContainer;

  private ActivityWallpaperDetail3Binding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout contentView, @NonNull WallpaperLayout wallpaperLayout, @NonNull ImageView thumbImage, @NonNull ImageView wallpaperImage, @Nullable View overlayView, @NonNull StatusPageView statusView, @NonNull FrameLayout flTitleGroup, @NonNull ImageView ivBack, @NonNull LinearLayout bottomView, @NonNull ImageView ivFakeArrow, @NonNull LinearLayout llLikeGroup, @NonNull ImageView likeButton, @NonNull TextView likeCountText, @NonNull LinearLayout llDownloadGroup, @NonNull TextView downloadCountText, @NonNull TextView applyTV, @NonNull TextView btnUnlock, @NonNull ProgressBar adLoadingBar, @NonNull FrameLayout fragmentContainer, @NonNull AdContainerView adContainer) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.wallpaperLayout = wallpaperLayout;
    this.thumbImage = thumbImage;
    this.wallpaperImage = wallpaperImage;
    this.overlayView = overlayView;
    this.statusView = statusView;
    this.flTitleGroup = flTitleGroup;
    this.ivBack = ivBack;
    this.bottomView = bottomView;
    this.ivFakeArrow = ivFakeArrow;
    this.llLikeGroup = llLikeGroup;
    this.likeButton = likeButton;
    this.likeCountText = likeCountText;
    this.llDownloadGroup = llDownloadGroup;
    this.downloadCountText = downloadCountText;
    this.applyTV = applyTV;
    this.btnUnlock = btnUnlock;
    this.adLoadingBar = adLoadingBar;
    this.fragmentContainer = fragmentContainer;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperDetail3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperDetail3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallpaper_detail3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperDetail3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentView;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      id = R.id.wallpaperLayout;
      WallpaperLayout wallpaperLayout = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperLayout == null) {
        break missingId;
      }
      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }
      id = R.id.wallpaperImage;
      ImageView wallpaperImage = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperImage == null) {
        break missingId;
      }
      View overlayView = ViewBindings.findChildViewById(rootView, R.id.overlayView);
      id = R.id.statusView;
      StatusPageView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }
      id = R.id.flTitleGroup;
      FrameLayout flTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (flTitleGroup == null) {
        break missingId;
      }
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }
      id = R.id.ivFakeArrow;
      ImageView ivFakeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFakeArrow == null) {
        break missingId;
      }
      id = R.id.llLikeGroup;
      LinearLayout llLikeGroup = ViewBindings.findChildViewById(rootView, id);
      if (llLikeGroup == null) {
        break missingId;
      }
      id = R.id.likeButton;
      ImageView likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }
      id = R.id.likeCountText;
      TextView likeCountText = ViewBindings.findChildViewById(rootView, id);
      if (likeCountText == null) {
        break missingId;
      }
      id = R.id.llDownloadGroup;
      LinearLayout llDownloadGroup = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadGroup == null) {
        break missingId;
      }
      id = R.id.downloadCountText;
      TextView downloadCountText = ViewBindings.findChildViewById(rootView, id);
      if (downloadCountText == null) {
        break missingId;
      }
      id = R.id.applyTV;
      TextView applyTV = ViewBindings.findChildViewById(rootView, id);
      if (applyTV == null) {
        break missingId;
      }
      id = R.id.btnUnlock;
      TextView btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }
      id = R.id.adLoadingBar;
      ProgressBar adLoadingBar = ViewBindings.findChildViewById(rootView, id);
      if (adLoadingBar == null) {
        break missingId;
      }
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      return new ActivityWallpaperDetail3Binding((CoordinatorLayout) rootView, contentView, wallpaperLayout, thumbImage, wallpaperImage, overlayView, statusView, flTitleGroup, ivBack, bottomView, ivFakeArrow, llLikeGroup, likeButton, likeCountText, llDownloadGroup, downloadCountText, applyTV, btnUnlock, adLoadingBar, fragmentContainer, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
