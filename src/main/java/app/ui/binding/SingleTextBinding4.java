package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * The root is itself a text view, and getRoot returns that same instance.
 */
public final class SingleTextBinding4 implements ViewBinding {
  @NonNull
  public final AppCompatTextView root;

  // the second view is accepted but not kept
  public SingleTextBinding4(@NonNull AppCompatTextView root, @NonNull AppCompatTextView view) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
