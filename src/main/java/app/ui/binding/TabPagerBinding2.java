package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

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

  @NonNull
  public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_pager2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding2 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.statusPage;
      StatusPageView statusPage = ViewBindings.findChildViewById(rootView, id);
      if (statusPage == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.firstIcon;
      AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }
      id = R.id.secondIcon;
      AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }
      id = R.id.thirdIcon;
      AppCompatImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }
      id = R.id.tabBar;
      LinearLayoutCompat tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.pagerContainer;
      FrameLayout pagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagerContainer == null) {
        break missingId;
      }
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      return new TabPagerBinding2((ConstraintLayout) rootView, statusPage, contentLayout, firstIcon, secondIcon, thirdIcon, animationView, tabBar, recyclerView, pagerContainer, tabLayout, divider, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
