package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a layout whose root is a plain View with no child views bound.
 */
public final class ViewOnlyBinding implements ViewBinding {
  @NonNull
  public final View root;

  public ViewOnlyBinding(@NonNull View root) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
