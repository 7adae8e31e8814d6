/*
 * Binds the item_ai_chat_recommend_msg layout, whose root is a single AppCompatTextView.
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

public final class TextPairBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView rootText;
    @NonNull
    public final AppCompatTextView detailText;

    public TextPairBinding(@NonNull AppCompatTextView rootText,
                           @NonNull AppCompatTextView detailText) {
        this.rootText = rootText;
        this.detailText = detailText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns rootText, which is the inflated view itself.
        return rootText;
    }

  @NonNull
  public static TextPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done with addView when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_ai_chat_recommend_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextPairBinding bind(@NonNull View rootView) {
    // bind does no lookups and passes rootView for both arguments, so rootText and detailText
    // refer to the same text view. A root that is not an AppCompatTextView throws a
    // ClassCastException.
    return new TextPairBinding((AppCompatTextView) rootView, (AppCompatTextView) rootView);
  }
}
