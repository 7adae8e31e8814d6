/*
 * Binds the wallpaper_card layout, whose CardView root holds an apply button, an unlock layout, a
 * loading frame, a cover image, a nested download block and a WallpaperLayout. bind resolves the
 * six children by ID in order. The progressBar entry is found as a plain view and bound with
 * DownloadItemBinding.bind, so its field holds that nested binding. Binding stops at the first
 * missing ID and throws a NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.kk.wallpaper.pack.view.WallpaperLayout;
import com.bralerix.ui.weiget.CenterTextLayout;

public final class WallpaperCardBinding implements ViewBinding {

    /**
     * The layout root itself; it is not looked up by ID, and bind casts the given root to
     * CardView.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatButton btnApply;

    /**
     * Typed as CenterTextLayout; the view under R.id.btnUnlock must be one, or the assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final CenterTextLayout btnUnlock;

    @NonNull
    public final FrameLayout flLoading;

    @NonNull
    public final AppCompatImageView ivCover;

    /**
     * Holds a DownloadItemBinding rather than a view, so the views in that block are reached
     * through it.
     */
    @NonNull
    public final DownloadItemBinding progressBar;

    @NonNull
    public final WallpaperLayout wallpaperLayout;

    @Override
    @NonNull
    public final View getRoot() {
        // Returns cardView, the root that inflate attaches to a parent.
        return cardView;
    }

    public WallpaperCardBinding(@NonNull CardView cardView, @NonNull AppCompatButton btnApply, @NonNull CenterTextLayout btnUnlock, @NonNull FrameLayout flLoading, @NonNull AppCompatImageView ivCover, @NonNull DownloadItemBinding progressBar, @NonNull WallpaperLayout wallpaperLayout) {
        this.cardView = cardView;
        this.btnApply = btnApply;
        this.btnUnlock = btnUnlock;
        this.flLoading = flLoading;
        this.ivCover = ivCover;
        this.progressBar = progressBar;
        this.wallpaperLayout = wallpaperLayout;
    }

  @NonNull
  public static WallpaperCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the root itself for bind.
    View root = inflater.inflate(R.layout.wallpaper_card, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperCardBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.btnApply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }
      id = R.id.btnUnlock;
      CenterTextLayout btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }
      id = R.id.flLoading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }
      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }
      id = R.id.progressBar;
      // Looked up as a plain View because it is only passed on to DownloadItemBinding.bind.
      View progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }
      // Any exception from DownloadItemBinding.bind propagates from here; id is reset before the
      // wallpaperLayout lookup.
      DownloadItemBinding progressBar = DownloadItemBinding.bind(progressBarView);
      id = R.id.wallpaperLayout;
      WallpaperLayout wallpaperLayout = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperLayout == null) {
        break missingId;
      }
      // The root must be a CardView, or this cast throws ClassCastException.
      return new WallpaperCardBinding((CardView) rootView, btnApply, btnUnlock, flLoading, ivCover, progressBar, wallpaperLayout);
    }
    // If the first four lookups succeed but progressBar is missing, id is R.id.progressBar here,
    // and DownloadItemBinding.bind is never called.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
