/*
 * Binds the theme_manager_title_item layout, whose root is itself a text view, so there are no
 * child lookups. inflate builds the layout and passes it to bind, which only casts the root.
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

import android.viewbinding.base.RootProvider;

public final class TextPairBinding3 implements RootProvider {

    /** Nullable views: false. */
    @NonNull
    public final AppCompatTextView titleText;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatTextView subtitleText;

    public TextPairBinding3(@NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The root view is held in titleText, as this class has no separate root field.
        return titleText;
    }

  @NonNull
  public static TextPairBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextPairBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attaching is left to addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.theme_manager_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextPairBinding3 bind(@NonNull View rootView) {
    // A root that is not an AppCompatTextView throws ClassCastException; no NullPointerException
    // for a missing child can arise here.
    return new TextPairBinding3((AppCompatTextView) rootView, (AppCompatTextView) rootView);
  }
}
