/*
 * Binds the tab_pager2 layout: a ConstraintLayout root holding a status page, a RelativeLayout
 * content area, three image views, a Lottie animation, a tab bar, an expand list, a discover
 * frame, a TabLayout, an expand view and a ViewPager2. The class implements RootProvider rather
 * than ViewBinding, and getRoot overrides a method that interface provides. inflate builds the
 * tree, and bind resolves the twelve children by id in order, throwing with the first missing
 * one's name, before constructing the binding.
 */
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
import android.viewbinding.base.RootProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.bralerix.ui.weiget.StatusPageView;

public final class TabPagerBinding2 implements RootProvider {
   /**
    * Filled only by casting bind's rootView; no id lookup is made for it.
    */
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final StatusPageView categoryStatusView;

   /**
    * A RelativeLayout, distinct from the ConstraintLayout root.
    */
   @NonNull
   public final RelativeLayout contentLayout;

   @NonNull
   public final AppCompatImageView ivPartnerEntry;

   @NonNull
   public final AppCompatImageView ivCloseExpand;

   @NonNull
   public final AppCompatImageView ivMask;

   /**
    * A LottieAnimationView from the Lottie library, which bind requires like any plain view.
    */
   @NonNull
   public final LottieAnimationView lavExpand;

   @NonNull
   public final LinearLayoutCompat tabBar;

   @NonNull
   public final RecyclerView rvTabExpand;

   @NonNull
   public final FrameLayout flDiscover;

   /**
    * The Material Components TabLayout. A view with this id but another class fails the typed
    * assignment in bind.
    */
   @NonNull
   public final TabLayout tabLayout;

   @NonNull
   public final View vExpand;

   @NonNull
   public final ViewPager2 viewPager2;

   /**
    * Thirteen views are stored one to one. ivPartnerEntry, ivCloseExpand and ivMask share a type and
    * bind only by position. vExpand is typed as a plain View, so any View subclass is accepted
    * there.
    */
   public TabPagerBinding2(@NonNull ConstraintLayout root, @NonNull StatusPageView categoryStatusView,
                           @NonNull RelativeLayout contentLayout, @NonNull AppCompatImageView ivPartnerEntry,
                           @NonNull AppCompatImageView ivCloseExpand, @NonNull AppCompatImageView ivMask,
                           @NonNull LottieAnimationView lavExpand, @NonNull LinearLayoutCompat tabBar,
                           @NonNull RecyclerView rvTabExpand, @NonNull FrameLayout flDiscover,
                           @NonNull TabLayout tabLayout, @NonNull View vExpand, @NonNull ViewPager2 viewPager2) {
      // Each argument goes to the field of the same name, and no argument is checked.
      this.root = root;
      this.categoryStatusView = categoryStatusView;
      this.contentLayout = contentLayout;
      this.ivPartnerEntry = ivPartnerEntry;
      this.ivCloseExpand = ivCloseExpand;
      this.ivMask = ivMask;
      this.lavExpand = lavExpand;
      this.tabBar = tabBar;
      this.rvTabExpand = rvTabExpand;
      this.flDiscover = flDiscover;
      this.tabLayout = tabLayout;
      this.vExpand = vExpand;
      this.viewPager2 = viewPager2;
   }

   @Override
   @NonNull
   public final View getRoot() {
      // Returns the whole ConstraintLayout, so adding getRoot to a parent brings the status page,
      // content area and pager with it.
      return root;
   }

  @NonNull
  public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root, which bind casts.
    // Attaching waits for addView below.
    View root = inflater.inflate(R.layout.tab_pager2, parent, false);
    // A true value with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding2 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // categoryStatusView is checked first and viewPager2 last. With both ivMask and tabLayout
    // absent, only ivMask is reported.
    missingId: {
      id = R.id.categoryStatusView;
      StatusPageView categoryStatusView = ViewBindings.findChildViewById(rootView, id);
      if (categoryStatusView == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.ivPartnerEntry;
      AppCompatImageView ivPartnerEntry = ViewBindings.findChildViewById(rootView, id);
      if (ivPartnerEntry == null) {
        break missingId;
      }
      id = R.id.ivCloseExpand;
      AppCompatImageView ivCloseExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseExpand == null) {
        break missingId;
      }
      id = R.id.ivMask;
      AppCompatImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }
      id = R.id.lavExpand;
      LottieAnimationView lavExpand = ViewBindings.findChildViewById(rootView, id);
      if (lavExpand == null) {
        break missingId;
      }
      id = R.id.tabBar;
      LinearLayoutCompat tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }
      // rvTabExpand must be a RecyclerView; another widget type at this id fails the generic
      // assignment with ClassCastException.
      id = R.id.rvTabExpand;
      RecyclerView rvTabExpand = ViewBindings.findChildViewById(rootView, id);
      if (rvTabExpand == null) {
        break missingId;
      }
      id = R.id.flDiscover;
      FrameLayout flDiscover = ViewBindings.findChildViewById(rootView, id);
      if (flDiscover == null) {
        break missingId;
      }
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.vExpand;
      View vExpand = ViewBindings.findChildViewById(rootView, id);
      if (vExpand == null) {
        break missingId;
      }
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }
      // All twelve lookups have succeeded. The root must be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new TabPagerBinding2((ConstraintLayout) rootView, categoryStatusView, contentLayout, ivPartnerEntry, ivCloseExpand, ivMask, lavExpand, tabBar, rvTabExpand, flDiscover, tabLayout, vExpand, viewPager2);
    }
    // For example, a missing lavExpand gives a message ending in :id/lavExpand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
