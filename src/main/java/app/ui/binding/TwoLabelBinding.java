/*
 * Inflates the two_label layout, whose root must be an AppCompatTextView, and exposes it through
 * two fields. No child lookups are made, so bind fails only on a root of the wrong class.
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

public final class TwoLabelBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView root;

  @NonNull
  public final AppCompatTextView firstTextView;

  public TwoLabelBinding(@NonNull AppCompatTextView root,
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
  public static TwoLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; attachToParent true adds the root to parent and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.two_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLabelBinding bind(@NonNull View rootView) {
    // root and firstTextView receive the same view, so text set through either field changes that
    // one view.
    return new TwoLabelBinding((AppCompatTextView) rootView, (AppCompatTextView) rootView);
  }
}
