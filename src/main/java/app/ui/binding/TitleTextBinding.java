/*
 * Wraps the item_ai_chat_recommend_title layout, a single AppCompatTextView that is both the root
 * and titleText.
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

public final class TitleTextBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView titleText;

    public TitleTextBinding(@NonNull AppCompatTextView titleText) {
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return titleText;
    }

  @NonNull
  public static TitleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params, and attaching is done separately through addView.
    View root = inflater.inflate(R.layout.item_ai_chat_recommend_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleTextBinding bind(@NonNull View rootView) {
    // No lookup by id: the root is cast directly, so any other root type ends in a
    // ClassCastException rather than the missing-view message.
    return new TitleTextBinding((AppCompatTextView) rootView);
  }
}
