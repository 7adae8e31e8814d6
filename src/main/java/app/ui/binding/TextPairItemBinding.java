/*
 * Binds the text_pair_item layout, a single AppCompatTextView root. bind does no child lookups. It
 * casts the root once for each field, so titleText, subtitleText and getRoot all yield the same
 * view. Any root that is not an AppCompatTextView throws ClassCastException, and bind cannot fail
 * on a missing id.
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

public final class TextPairItemBinding implements RootProvider {
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    public TextPairItemBinding(
            @NonNull AppCompatTextView titleTextRef,
            @NonNull AppCompatTextView subtitleTextRef) {
        this.titleText = titleTextRef;
        this.subtitleText = subtitleTextRef;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return titleText;
    }

  @NonNull
  public static TextPairItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextPairItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent lends layout params only; attachToParent true
    // requires a non-null parent for the add below.
    View root = inflater.inflate(R.layout.text_pair_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextPairItemBinding bind(@NonNull View rootView) {
    return new TextPairItemBinding((AppCompatTextView) rootView, (AppCompatTextView) rootView);
  }
}
