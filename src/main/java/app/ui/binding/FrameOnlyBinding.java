package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a layout whose only bound view is its FrameLayout root.
 */
public final class FrameOnlyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  public FrameOnlyBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
