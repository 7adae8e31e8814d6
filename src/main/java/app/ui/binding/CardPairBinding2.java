package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bralerix.widget.RatioImageView;
import com.bralerix.widget.RatioCardView;

/**
 * RatioCardView root with two image views. iconImage is a plain AppCompatImageView while
 * coverImage is a RatioImageView, so the two cannot be swapped in the call.
 */
public final class CardPairBinding2 implements ViewBinding {
   @NonNull
   public final RatioCardView root;
   @NonNull
   public final AppCompatImageView iconImage;
   @NonNull
   public final RatioImageView coverImage;

   public CardPairBinding2(@NonNull RatioCardView root, @NonNull AppCompatImageView iconImage,
                           @NonNull RatioImageView coverImage) {
      this.root = root;
      this.iconImage = iconImage;
      this.coverImage = coverImage;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }
}
