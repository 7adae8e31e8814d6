/*
 * Binds the single_text layout, whose root is itself an AppCompatTextView, so no child lookups are
 * needed and bind never reports a missing view. inflate passes the inflated root straight to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import android.viewbinding.base.RootProvider;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public final class SingleTextBinding implements RootProvider {
    @NonNull
    public final AppCompatTextView textView;

    public SingleTextBinding(@NonNull AppCompatTextView textView, @NonNull AppCompatTextView textView2) {
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the text view itself, since it is the layout root.
        return textView;
    }

  @NonNull
  public static SingleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTextBinding bind(@NonNull View rootView) {
    // The root is passed for both parameters; the cast throws ClassCastException if the layout
    // root is not an AppCompatTextView.
    return new SingleTextBinding((AppCompatTextView) rootView, (AppCompatTextView) rootView);
  }
}
