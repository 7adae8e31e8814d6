/*
 * Binds ratio_frame2, a RatioFrameLayout root with one required ImageView. inflate creates the
 * tree, and bind finds imageView or throws NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bralerix.widget.RatioFrameLayout;

/**
 * View Binding实现
 */
public final class RatioFrameBinding2 implements androidx.viewbinding.ViewBinding {
    public final @NonNull
    RatioFrameLayout root;

    /**
     * Typed as the platform ImageView, so any ImageView subclass under R.id.imageView is accepted.
     */
    public final @NonNull
    ImageView imageView;

    public RatioFrameBinding2(final @NonNull RatioFrameLayout root, final @NonNull ImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }

  @NonNull
  public static RatioFrameBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatioFrameBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params at inflation. The root is attached only by the addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.ratio_frame2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatioFrameBinding2 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Single lookup, so the exception message always names imageView.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      // The RatioFrameLayout cast follows the lookup, so a missing imageView is reported before a
      // wrong root type.
      return new RatioFrameBinding2((RatioFrameLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
