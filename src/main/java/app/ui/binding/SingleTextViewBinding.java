/*
 * Wraps the single_text_view layout, whose root view is an AppCompatTextView. That view serves as
 * both the textView field and getRoot(). bind does no child lookups, so a wrong root type is the
 * only thing it rejects.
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

public final class SingleTextViewBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView textView;

    @Override
    @NonNull
    public final View getRoot() {
        // Returns textView, which is the root itself, so it is the view to attach when
        // attachToParent was false.
        return textView;
    }

    public SingleTextViewBinding(@NonNull AppCompatTextView textView, @NonNull AppCompatTextView titleText) {
        this.textView = textView;
    }

  @NonNull
  public static SingleTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_text_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTextViewBinding bind(@NonNull View rootView) {
    // A root that is not an AppCompatTextView throws ClassCastException here.
    return new SingleTextViewBinding((AppCompatTextView) rootView, (AppCompatTextView) rootView);
  }
}
