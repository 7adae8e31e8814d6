package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * FrameLayout root holding a single text view; getRoot returns the FrameLayout, not labelText.
 */
public final class FrameTextBinding4 implements ViewBinding {
   @NonNull
   public final FrameLayout root;
   @NonNull
   public final AppCompatTextView labelText;

   public FrameTextBinding4(@NonNull FrameLayout root, @NonNull AppCompatTextView labelText) {
      this.root = root;
      this.labelText = labelText;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }
}
