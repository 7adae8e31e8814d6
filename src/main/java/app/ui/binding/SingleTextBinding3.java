/*
 * Binds the single_text3 layout, whose whole tree is one AppCompatTextView that serves as both
 * titleText and the root.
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

public final class SingleTextBinding3 implements ViewBinding {

    @NonNull
    public final AppCompatTextView titleText;

    public SingleTextBinding3(@NonNull AppCompatTextView titleText , @NonNull AppCompatTextView textView1) {
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the text view itself, since the layout has no container around it.
        return titleText;
    }

  @NonNull
  public static SingleTextBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTextBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching is done through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.single_text3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTextBinding3 bind(@NonNull View rootView) {
    // No id lookups happen here: rootView is cast straight to AppCompatTextView. A layout with
    // another root type therefore throws a ClassCastException instead of the missing-view
    // exception.
    return new SingleTextBinding3((AppCompatTextView) rootView, (AppCompatTextView) rootView);
  }
}
