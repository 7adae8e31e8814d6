/*
 * Binds the item_ai_chat_welcom layout, whose root is a single AppCompatTextView. bind does no id
 * lookups: it casts the root once for each field, so root and firstText are the same view.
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

public final class TextPairBinding2 implements ViewBinding {
   @NonNull
   public final AppCompatTextView root;
   @NonNull
   public final AppCompatTextView firstText;

   public TextPairBinding2(@NonNull AppCompatTextView root, @NonNull AppCompatTextView firstText) {
      this.root = root;
      this.firstText = firstText;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }

  @NonNull
  public static TextPairBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextPairBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The text view root is returned unattached. addView attaches it when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_ai_chat_welcom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextPairBinding2 bind(@NonNull View rootView) {
    // Never throws the missing-view exception; a root of another type fails the cast with
    // ClassCastException.
    return new TextPairBinding2((AppCompatTextView) rootView, (AppCompatTextView) rootView);
  }
}
