package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kk.valtara.ext.view.AdContainerView;

/**
 * Holds the views of one inflated layout as public final fields, so each view is fixed for the
 * binding's lifetime. getRoot returns the ConstraintLayout that holds the others.
 */
public final class ProgressAdBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final AdContainerView adContainer;
   @NonNull
   public final AppCompatTextView buttonText;
   @NonNull
   public final AppCompatImageView closeImage;
   @NonNull
   public final AppCompatImageView iconImage;
   @NonNull
   public final ProgressBar progressBar;
   @NonNull
   public final AppCompatTextView progressText;
   @NonNull
   public final ProgressBar secondProgressBar;
   @NonNull
   public final AppCompatImageView statusImage;
   @NonNull
   public final AppCompatTextView subtitleText;
   @NonNull
   public final AppCompatImageView thumbImage;
   @NonNull
   public final AppCompatTextView titleText;

   /**
    * Each argument is stored as given, with no lookup or check here. Several arguments share a
    * type, so swapping two image or text views still compiles and binds the wrong view.
    */
   public ProgressAdBinding(@NonNull ConstraintLayout root, @NonNull AdContainerView adContainer,
                            @NonNull AppCompatImageView arrowImage, @NonNull AppCompatTextView buttonText,
                            @NonNull AppCompatImageView closeImage, @NonNull AppCompatImageView iconImage,
                            @NonNull ProgressBar progressBar, @NonNull AppCompatTextView progressText,
                            @NonNull ProgressBar secondProgressBar, @NonNull AppCompatImageView statusImage,
                            @NonNull AppCompatTextView subtitleText, @NonNull AppCompatImageView thumbImage,
                            @NonNull AppCompatTextView titleText) {
      this.root = root;
      this.adContainer = adContainer;
      this.buttonText = buttonText;
      this.closeImage = closeImage;
      this.iconImage = iconImage;
      this.progressBar = progressBar;
      this.progressText = progressText;
      this.secondProgressBar = secondProgressBar;
      this.statusImage = statusImage;
      this.subtitleText = subtitleText;
      this.thumbImage = thumbImage;
      this.titleText = titleText;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }
}
