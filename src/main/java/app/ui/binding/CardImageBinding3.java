package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bralerix.widget.RatioCardView;

/**
 * RatioCardView root with one AppCompatImageView; getRoot returns the card, not the image.
 */
public final class CardImageBinding3 implements ViewBinding {
   @NonNull
   public final RatioCardView root;
   @NonNull
   public final AppCompatImageView iconImage;

   public CardImageBinding3(@NonNull RatioCardView root, @NonNull AppCompatImageView iconImage) {
      this.root = root;
      this.iconImage = iconImage;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }
}
