/*
 * Inflates the single_text4 layout, whose root must itself be an AppCompatTextView, and wraps that
 * root; there are no child lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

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

  @NonNull
  public static SingleTextBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTextBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView attaches the inflated root only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.single_text4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTextBinding4 bind(@NonNull View rootView) {
    // Both arguments are the root, cast twice; a root of another class throws ClassCastException.
    return new SingleTextBinding4((AppCompatTextView) rootView, (AppCompatTextView) rootView);
  }
}
