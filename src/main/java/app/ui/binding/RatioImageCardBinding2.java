/*
 * Binds ratio_image_card2, a RatioCardView root with one required RatioImageView. inflate creates
 * the tree, and bind finds imageView or throws NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import androidx.annotation.NonNull;

import com.bralerix.widget.RatioImageView;
import com.bralerix.widget.RatioCardView;

/**
 * View Binding实现
 */
public final class RatioImageCardBinding2 implements androidx.viewbinding.ViewBinding {
    public final @NonNull
    RatioCardView root;

    /**
     * The view under R.id.imageView must be a RatioImageView; another image class there fails the
     * typed assignment in bind with ClassCastException.
     */
    public final @NonNull
    RatioImageView imageView;

    public RatioImageCardBinding2(final @NonNull RatioCardView root, final @NonNull RatioImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }

  @NonNull
  public static RatioImageCardBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatioImageCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true, the root is added to parent before bind
    // runs, so parent must be non-null.
    View root = inflater.inflate(R.layout.ratio_image_card2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatioImageCardBinding2 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // One lookup, so any failure names imageView.
    missingId: {
      id = R.id.imageView;
      RatioImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      // Both the child type and the RatioCardView root cast are checked only at run time.
      return new RatioImageCardBinding2((RatioCardView) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
