/*
 * Binds the frame_progress2 layout: a FrameLayout root with one progress bar under it. inflate
 * creates the tree and passes the root to bind, which needs the progress bar to exist and throws
 * with its resource name otherwise.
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

import android.viewbinding.base.RootProvider;

public final class FrameProgressBinding2 implements RootProvider {
    @NonNull
    public final FrameLayout frameRoot;
    @NonNull
    public final ProgressBar progressBar;

    public FrameProgressBinding2(@NonNull FrameLayout frameLayout, @NonNull ProgressBar progressBar2) {
        this.frameRoot = frameLayout;
        this.progressBar = progressBar2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.frameRoot;
    }

  @NonNull
  public static FrameProgressBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameProgressBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned; the following
    // addView attaches it when asked, and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.frame_progress2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameProgressBinding2 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      // With a single lookup there is one failure case: no child with R.id.progressBar, which
      // makes the throw name that id.
      id = R.id.progressBar;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }
      return new FrameProgressBinding2((FrameLayout) rootView, progressBar2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
