package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps only the root LinearLayout; no child view is referenced.
 */
public final class SimpleLinearBinding implements ViewBinding {

  @NonNull public final LinearLayout root;

  public SimpleLinearBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
