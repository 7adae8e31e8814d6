/*
 * Wraps the single_text2 layout, whose root is itself an AppCompatTextView. That text view is both
 * the textView field and getRoot(). bind makes no child lookups, only a cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public final class SingleTextBinding2 implements ViewBinding {

    @NonNull
    public final AppCompatTextView textView;

    @Override
    @NonNull
    public final View getRoot() {
        // The root is the text view itself, so attaching getRoot() attaches textView.
        return textView;
    }

    public SingleTextBinding2(@NonNull AppCompatTextView textView, @NonNull AppCompatTextView titleText) {
        this.textView = textView;
    }

  @NonNull
  public static SingleTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_text2, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTextBinding2 bind(@NonNull View rootView) {
    // The cast is bind's only check: a root of any other type throws ClassCastException, and no
    // missing-view exception can arise.
    return new SingleTextBinding2((AppCompatTextView) rootView, (AppCompatTextView) rootView);
  }
}
