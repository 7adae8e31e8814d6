package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * LinearLayout root with one title text; getRoot returns the layout, not the text.
 */
public final class LinearTextBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final AppCompatTextView titleText;

   public LinearTextBinding(@NonNull LinearLayout root, @NonNull AppCompatTextView titleText) {
      this.root = root;
      this.titleText = titleText;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }
}
