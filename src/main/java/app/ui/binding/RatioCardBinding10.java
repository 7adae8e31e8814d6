/*
 * Binds ratio_card10, a RatioCardView root holding a RatioImageView, a FrameLayout overlay and an
 * AppCompatImageView, all required. inflate builds the tree and hands it to bind. bind looks up
 * imageView, layoutOverlay and iconView in that order and throws NullPointerException naming the
 * first missing one.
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
import androidx.appcompat.widget.AppCompatImageView;

import com.bralerix.widget.RatioCardView;
import com.bralerix.widget.RatioImageView;

/**
 * View Binding实现
 */
public final class RatioCardBinding10 implements androidx.viewbinding.ViewBinding {
    public final @NonNull
    RatioCardView root;

    /**
     * Must be a RatioImageView under R.id.imageView; a plain image view with that id fails the
     * typed assignment in bind with ClassCastException.
     */
    public final @NonNull RatioImageView imageView;

    public final @NonNull FrameLayout layoutOverlay;

    public final @NonNull
    AppCompatImageView iconView;

    public RatioCardBinding10(final @NonNull RatioCardView root, final @NonNull RatioImageView imageView, final @NonNull FrameLayout layoutOverlay, final @NonNull AppCompatImageView iconView) {
        this.root = root;
        this.imageView = imageView;
        this.layoutOverlay = layoutOverlay;
        this.iconView = iconView;
    }

    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }

  @NonNull
  public static RatioCardBinding10 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatioCardBinding10 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The addView below is the only attach step and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ratio_card10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatioCardBinding10 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Example: if imageView is present but layoutOverlay is missing, the second lookup breaks with
    // id at R.id.layoutOverlay, and iconView is never searched.
    missingId: {
      id = R.id.imageView;
      RatioImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.layoutOverlay;
      FrameLayout layoutOverlay = ViewBindings.findChildViewById(rootView, id);
      if (layoutOverlay == null) {
        break missingId;
      }
      id = R.id.iconView;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }
      // The RatioCardView cast is the last check; a root of another type throws ClassCastException
      // even though all three children were found.
      return new RatioCardBinding10((RatioCardView) rootView, imageView, layoutOverlay, iconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
