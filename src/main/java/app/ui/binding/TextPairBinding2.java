package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Here the root itself is an AppCompatTextView, so getRoot returns a text view. firstText is held
 * apart from it.
 */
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
}
