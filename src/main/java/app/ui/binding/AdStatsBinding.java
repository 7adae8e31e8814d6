package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.widget.RatioImageView;

/**
 * coverImage is a RatioImageView.
 */
public final class AdStatsBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final AdContainerView adContainer;
   @NonNull
   public final AppCompatImageView iconImage;
   @NonNull
   public final RatioImageView coverImage;
   @NonNull
   public final LinearLayoutCompat actionBar;
   @NonNull
   public final ProgressBar progressBar;
   @NonNull
   public final AppCompatTextView firstText;
   @NonNull
   public final AppCompatTextView secondText;
   @NonNull
   public final AppCompatTextView thirdText;
   @NonNull
   public final AppCompatTextView fourthText;

   /**
    * firstText through fourthText share a type and bind by position, so argument order alone
    * decides which text view each field refers to.
    */
   public AdStatsBinding(@NonNull ConstraintLayout root, @NonNull AdContainerView adContainer,
                         @NonNull AppCompatImageView iconImage, @NonNull RatioImageView coverImage,
                         @NonNull LinearLayoutCompat actionBar, @NonNull ProgressBar progressBar,
                         @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText,
                         @NonNull AppCompatTextView thirdText, @NonNull AppCompatTextView fourthText) {
      this.root = root;
      this.adContainer = adContainer;
      this.iconImage = iconImage;
      this.coverImage = coverImage;
      this.actionBar = actionBar;
      this.progressBar = progressBar;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }
}
