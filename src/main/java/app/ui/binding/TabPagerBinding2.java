package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.bralerix.ui.weiget.StatusPageView;

/**
 * Fields are public and final, so each view is read directly and cannot be replaced after
 * construction.
 */
public final class TabPagerBinding2 implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final StatusPageView statusPage;

   @NonNull
   public final RelativeLayout contentLayout;

   @NonNull
   public final AppCompatImageView firstIcon;

   @NonNull
   public final AppCompatImageView secondIcon;

   @NonNull
   public final AppCompatImageView thirdIcon;

   @NonNull
   public final LottieAnimationView animationView;

   @NonNull
   public final LinearLayoutCompat tabBar;

   @NonNull
   public final RecyclerView recyclerView;

   @NonNull
   public final FrameLayout pagerContainer;

   @NonNull
   public final TabLayout tabLayout;

   @NonNull
   public final View divider;

   @NonNull
   public final ViewPager2 viewPager;

   /**
    * Thirteen views are stored one to one. firstIcon, secondIcon and thirdIcon share a type and
    * bind only by position. divider is typed as a plain View, so any View subclass is accepted
    * there.
    */
   public TabPagerBinding2(@NonNull ConstraintLayout root, @NonNull StatusPageView statusPage,
                           @NonNull RelativeLayout contentLayout, @NonNull AppCompatImageView firstIcon,
                           @NonNull AppCompatImageView secondIcon, @NonNull AppCompatImageView thirdIcon,
                           @NonNull LottieAnimationView animationView, @NonNull LinearLayoutCompat tabBar,
                           @NonNull RecyclerView recyclerView, @NonNull FrameLayout pagerContainer,
                           @NonNull TabLayout tabLayout, @NonNull View divider, @NonNull ViewPager2 viewPager) {
      this.root = root;
      this.statusPage = statusPage;
      this.contentLayout = contentLayout;
      this.firstIcon = firstIcon;
      this.secondIcon = secondIcon;
      this.thirdIcon = thirdIcon;
      this.animationView = animationView;
      this.tabBar = tabBar;
      this.recyclerView = recyclerView;
      this.pagerContainer = pagerContainer;
      this.tabLayout = tabLayout;
      this.divider = divider;
      this.viewPager = viewPager;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }
}
