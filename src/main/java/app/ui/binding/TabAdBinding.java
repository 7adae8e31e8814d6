package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.widget.CustomTabLayout;

/**
 * Binding that keeps an AdContainerView, a CustomTabLayout and a ViewPager2 under one
 * ConstraintLayout root. Fields are assigned once and never replaced.
 */
public final class TabAdBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final AdContainerView adContainer;
   @NonNull
   public final AppCompatImageView firstImage;
   @NonNull
   public final AppCompatImageView secondImage;
   @NonNull
   public final CustomTabLayout tabLayout;
   @NonNull
   public final AppCompatTextView titleText;
   @NonNull
   public final View divider;
   @NonNull
   public final ViewPager2 viewPager;

   /**
    * firstImage and secondImage share a type, so their order in the call decides which is which.
    * divider accepts any View.
    */
   public TabAdBinding(@NonNull ConstraintLayout root, @NonNull AdContainerView adContainer,
                       @NonNull AppCompatImageView firstImage, @NonNull AppCompatImageView secondImage,
                       @NonNull CustomTabLayout tabLayout, @NonNull AppCompatTextView titleText,
                       @NonNull View divider, @NonNull ViewPager2 viewPager) {
      this.root = root;
      this.adContainer = adContainer;
      this.firstImage = firstImage;
      this.secondImage = secondImage;
      this.tabLayout = tabLayout;
      this.titleText = titleText;
      this.divider = divider;
      this.viewPager = viewPager;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }
}
