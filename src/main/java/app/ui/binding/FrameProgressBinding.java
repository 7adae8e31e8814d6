/*
 * Inflates the frame_progress layout and binds its FrameLayout root and one ProgressBar. inflate
 * passes the new tree to bind, which returns a binding when the progress view is found and
 * otherwise throws a NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;

public final class FrameProgressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ProgressBar progress;

  public FrameProgressBinding(@NonNull FrameLayout root, @NonNull ProgressBar progress) {
    this.root = root;
    this.progress = progress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FrameProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only shapes layout params; the attach, if asked for, is the
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.frame_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameProgressBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The root is cast after the lookup, so a non-FrameLayout root that contains the ProgressBar
      // throws ClassCastException here.
      return new FrameProgressBinding((FrameLayout) rootView, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
