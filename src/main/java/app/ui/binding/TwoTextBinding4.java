/*
 * Inflates the two_text4 layout, whose root must be an AppCompatTextView, and wraps it; there are
 * no child lookups, so the root's class is the one thing bind depends on.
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

public final class TwoTextBinding4 implements ViewBinding {
  @NonNull
  public final AppCompatTextView root;

  @NonNull
  public final AppCompatTextView firstTextView;

  public TwoTextBinding4(@NonNull AppCompatTextView root,
      @NonNull AppCompatTextView firstTextView) {
    this.root = root;
    this.firstTextView = firstTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static TwoTextBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTextBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; addView attaches the root only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.two_text4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTextBinding4 bind(@NonNull View rootView) {
    // The root is cast once per argument, so root and firstTextView name the same view object.
    return new TwoTextBinding4((AppCompatTextView) rootView, (AppCompatTextView) rootView);
  }
}
