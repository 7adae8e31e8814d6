package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps only the ConstraintLayout root and its ProgressBar; getRoot returns the root, not the bar.
 */
public final class LoadingBinding2 implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final ProgressBar progressBar;

   public LoadingBinding2(@NonNull ConstraintLayout root, @NonNull ProgressBar progressBar) {
      this.root = root;
      this.progressBar = progressBar;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }
}
