/*
 * Holds thirteen views of the wallpaper_progress layout, the twelve children and a
 * ConstraintLayout root. The children are an ad container, a frame, backImage, actionImage and
 * ivDownload as AppCompatImageView, a RatioImageView cover, a progress bar, titleText,
 * subtitleText and priceText, a WallpaperLayout, and a text view named retryBtn. inflate sends the
 * new tree to bind, which finds the twelve children by id in declared order and throws a
 * NullPointerException naming the first missing one. With all of them found, bind casts the root
 * and passes the views to the constructor, whose final fields fix the holder to that tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.kk.valtara.ext.view.AdContainerView;
import com.kk.wallpaper.pack.view.WallpaperLayout;
import com.bralerix.widget.RatioImageView;

/**
 * Binds the wallpaper progress screen. coverImage uses com.bralerix.widget.RatioImageView.
 */
public final class WallpaperProgressBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AdContainerView adContainer;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final RatioImageView coverImage;
    @NonNull
    public final AppCompatImageView actionImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    /**
     * titleText, subtitleText and priceText share a type, so only constructor order decides which
     * field holds which view.
     */
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final WallpaperLayout wallpaperLayout;

    /**
     * retryBtn is typed as an AppCompatTextView. bind's lookup throws a ClassCastException if the
     * layout gives this id a view that is neither an AppCompatTextView nor a subclass of it.
     */
    @NonNull
    public final AppCompatTextView retryBtn;

    @NonNull
    public final AppCompatImageView ivDownload;

    /**
     * retryBtn and ivDownload come last, after wallpaperLayout, matching both the field order and
     * bind's lookup order. No argument is checked.
     */
    public WallpaperProgressBinding(@NonNull ConstraintLayout root,
                                    @NonNull AdContainerView adContainer,
                                    @NonNull FrameLayout container,
                                    @NonNull AppCompatImageView backImage,
                                    @NonNull RatioImageView coverImage,
                                    @NonNull AppCompatImageView actionImage,
                                    @NonNull ProgressBar progressBar,
                                    @NonNull AppCompatTextView titleText,
                                    @NonNull AppCompatTextView subtitleText,
                                    @NonNull AppCompatTextView priceText,
                                    @NonNull WallpaperLayout wallpaperLayout, @NonNull AppCompatTextView retryBtn, @NonNull AppCompatImageView ivDownload) {
        this.root = root;
        this.adContainer = adContainer;
        this.container = container;
        this.backImage = backImage;
        this.coverImage = coverImage;
        this.actionImage = actionImage;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.wallpaperLayout = wallpaperLayout;
        this.retryBtn = retryBtn;
        this.ivDownload = ivDownload;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

  @NonNull
  public static WallpaperProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment are used, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching is done through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wallpaper_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperProgressBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // With coverImage absent, id is R.id.coverImage at the break, so actionImage and everything
    // after it are never looked up and the message names coverImage.
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.backImage;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }
      id = R.id.coverImage;
      RatioImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }
      id = R.id.actionImage;
      AppCompatImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.priceText;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }
      id = R.id.wallpaperLayout;
      WallpaperLayout wallpaperLayout = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperLayout == null) {
        break missingId;
      }
      // retryBtn and ivDownload are the last two lookups, so they are reported missing only when
      // the ten children before them were all found.
      id = R.id.retryBtn;
      AppCompatTextView retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }
      id = R.id.ivDownload;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }
      // Reached only when all twelve lookups succeeded. The root must be a ConstraintLayout, or
      // the cast throws.
      return new WallpaperProgressBinding((ConstraintLayout) rootView, adContainer, container, backImage, coverImage, actionImage, progressBar, titleText, subtitleText, priceText, wallpaperLayout, retryBtn, ivDownload);
    }
    // The entry name of the failed id, such as id/ivDownload, is appended to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
