package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bralerix.widget.RatioImageView;
import com.bralerix.widget.RatioCardView;

/**
 * The root is a RatioCardView, so getRoot returns that card; coverImage is the only other view
 * kept.
 */
public final class RatioCardImageBinding2 implements ViewBinding {
   @NonNull
   public final RatioCardView root;
   @NonNull
   public final RatioImageView coverImage;

   public RatioCardImageBinding2(@NonNull RatioCardView root, @NonNull RatioImageView coverImage) {
      this.root = root;
      this.coverImage = coverImage;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }
}
