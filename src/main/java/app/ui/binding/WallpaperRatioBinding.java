/*
 * Binds the wallpaper_ratio layout, whose root is a RatioCardView holding a FrameLayout, an image
 * and a WallpaperLayout. The inflate overloads create the tree and hand its root to bind. bind
 * finds the three children by ID in order and builds the binding only when all are present. The
 * first missing ID is reported by resource name in a NullPointerException.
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
import androidx.appcompat.widget.AppCompatImageView;

import com.kk.wallpaper.pack.view.WallpaperLayout;
import com.bralerix.widget.RatioCardView;

public final class WallpaperRatioBinding implements ViewBinding {

    /**
     * The layout root itself; bind casts the given root to RatioCardView instead of looking it up
     * by ID.
     */
    @NonNull
    public final RatioCardView cardView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final WallpaperLayout wallpaperLayout;

    @Override
    @NonNull
    public final View getRoot() {
        // Returns cardView, the root that inflate attaches when asked.
        return cardView;
    }

    public WallpaperRatioBinding(@NonNull RatioCardView cardView, @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView imageView, @NonNull WallpaperLayout wallpaperLayout) {
        this.cardView = cardView;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.wallpaperLayout = wallpaperLayout;
    }

  @NonNull
  public static WallpaperRatioBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.wallpaper_ratio, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperRatioBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.wallpaperLayout;
      WallpaperLayout wallpaperLayout = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperLayout == null) {
        break missingId;
      }
      // The root must be a RatioCardView, or this cast throws ClassCastException.
      return new WallpaperRatioBinding((RatioCardView) rootView, frameLayout, imageView, wallpaperLayout);
    }
    // If frameLayout is found but imageView is missing, id holds R.id.imageView here, and
    // wallpaperLayout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
