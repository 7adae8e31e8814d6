package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with no child fields; only the ConstraintLayout root is reachable through it.
 */
public final class ConstraintOnlyBinding2 implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   public ConstraintOnlyBinding2(@NonNull ConstraintLayout root) {
      this.root = root;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }
}
