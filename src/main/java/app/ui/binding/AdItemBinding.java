package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kk.valtara.ext.view.AdContainerView;

/**
 * ConstraintLayout root with an ad container, a nested ConstraintLayout and three icons. root and
 * contentLayout share a type; only root is the outermost view.
 */
public final class AdItemBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final AdContainerView adContainer;
   @NonNull
   public final ConstraintLayout contentLayout;
   @NonNull
   public final AppCompatImageView firstIcon;
   @NonNull
   public final AppCompatImageView secondIcon;
   @NonNull
   public final AppCompatImageView thirdIcon;
   @NonNull
   public final View divider;

   /**
    * The three icons share a type and bind only by argument position.
    */
   public AdItemBinding(@NonNull ConstraintLayout root, @NonNull AdContainerView adContainer,
                        @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView firstIcon,
                        @NonNull AppCompatImageView secondIcon, @NonNull AppCompatImageView thirdIcon,
                        @NonNull View divider) {
      this.root = root;
      this.adContainer = adContainer;
      this.contentLayout = contentLayout;
      this.firstIcon = firstIcon;
      this.secondIcon = secondIcon;
      this.thirdIcon = thirdIcon;
      this.divider = divider;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }
}
