package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Two-view binding: a ConstraintLayout root and one title text. getRoot returns the root, never
 * titleText.
 */
public final class TitleTextBinding2 implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final AppCompatTextView titleText;

   public TitleTextBinding2(@NonNull ConstraintLayout root, @NonNull AppCompatTextView titleText) {
      this.root = root;
      this.titleText = titleText;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }
}
