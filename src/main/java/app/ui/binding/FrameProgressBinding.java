package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a frame-rooted layout with one progress bar; both fields are final and set only by the
 * constructor.
 */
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

}
