/*
 * Gives typed references to the status_page_tabs layout: a ConstraintLayout root and eleven
 * descendants, among them a TabLayout, a ViewPager2, a RecyclerView and a Lottie animation. It
 * implements RootProvider rather than ViewBinding, and getRoot is its only instance method.
 * inflate builds the tree and passes it to bind, which resolves the eleven ids in field order.
 * bind returns a fully set binding, or throws on the first id that has no view. Each field is
 * final, so the binding stays tied to one tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.bralerix.ui.weiget.StatusPageView;

import android.viewbinding.base.RootProvider;

public final class StatusPageTabsBinding implements RootProvider {
    @NonNull
    public final ConstraintLayout root;

    /**
     * A StatusPageView found under R.id.categoryStatusView, bound like the plain views.
     */
    @NonNull
    public final StatusPageView categoryStatusView;

    /**
     * Typed as RelativeLayout; a view of another class under R.id.flDiscover fails the assignment
     * with ClassCastException.
     */
    @NonNull
    public final RelativeLayout flDiscover;

    @NonNull
    public final AppCompatImageView ivCloseExpand;

    @NonNull
    public final AppCompatImageView ivMask;

    @NonNull
    public final AppCompatImageView ivPartnerEntry;

    /**
     * The Lottie view under R.id.lavExpand; its animation is not touched here.
     */
    @NonNull
    public final LottieAnimationView lavExpand;

    @NonNull
    public final LinearLayoutCompat tabsBar;

    /**
     * The RecyclerView under R.id.rvTabExpand; its adapter is set elsewhere.
     */
    @NonNull
    public final RecyclerView rvTabExpand;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Plain View, so any view class under R.id.vExpand passes bind.
     */
    @NonNull
    public final View vExpand;

    /**
     * The ViewPager2 under R.id.viewPager2; nothing here links it to tabLayout, so pairing them is
     * left to callers.
     */
    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Three arguments are AppCompatImageView, so swapping ivCloseExpand, ivMask or ivPartnerEntry still
     * compiles and silently wires the wrong icon to each field.
     */
    public StatusPageTabsBinding(@NonNull ConstraintLayout root, @NonNull StatusPageView categoryStatusView,
            @NonNull RelativeLayout flDiscover, @NonNull AppCompatImageView ivCloseExpand,
            @NonNull AppCompatImageView ivMask, @NonNull AppCompatImageView ivPartnerEntry,
            @NonNull LottieAnimationView lavExpand, @NonNull LinearLayoutCompat tabsBar,
            @NonNull RecyclerView rvTabExpand, @NonNull TabLayout tabLayout, @NonNull View vExpand,
            @NonNull ViewPager2 viewPager2) {
        this.root = root;
        this.categoryStatusView = categoryStatusView;
        this.flDiscover = flDiscover;
        this.ivCloseExpand = ivCloseExpand;
        this.ivMask = ivMask;
        this.ivPartnerEntry = ivPartnerEntry;
        this.lavExpand = lavExpand;
        this.tabsBar = tabsBar;
        this.rvTabExpand = rvTabExpand;
        this.tabLayout = tabLayout;
        this.vExpand = vExpand;
        this.viewPager2 = viewPager2;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Returns the ConstraintLayout given to the constructor.
        return root;
    }

  @NonNull
  public static StatusPageTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent LayoutParams; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusPageTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attachToRoot stays false.
    View root = inflater.inflate(R.layout.status_page_tabs, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eleven lookups run from categoryStatusView to viewPager2; the first null ends the search, so
   * at most one id is ever reported.
   */
  @NonNull
  public static StatusPageTabsBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      // If this first lookup fails, none of the other ten ids is checked.
      id = R.id.categoryStatusView;
      StatusPageView categoryStatusView = ViewBindings.findChildViewById(rootView, id);
      if (categoryStatusView == null) {
        break missingId;
      }
      id = R.id.flDiscover;
      RelativeLayout flDiscover = ViewBindings.findChildViewById(rootView, id);
      if (flDiscover == null) {
        break missingId;
      }
      id = R.id.ivCloseExpand;
      AppCompatImageView ivCloseExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseExpand == null) {
        break missingId;
      }
      id = R.id.ivMask;
      // The three image views are looked up one after another by distinct ids, so each field gets
      // the view under its own id.
      AppCompatImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }
      id = R.id.ivPartnerEntry;
      AppCompatImageView ivPartnerEntry = ViewBindings.findChildViewById(rootView, id);
      if (ivPartnerEntry == null) {
        break missingId;
      }
      id = R.id.lavExpand;
      LottieAnimationView lavExpand = ViewBindings.findChildViewById(rootView, id);
      if (lavExpand == null) {
        break missingId;
      }
      id = R.id.tabsBar;
      LinearLayoutCompat tabsBar = ViewBindings.findChildViewById(rootView, id);
      if (tabsBar == null) {
        break missingId;
      }
      id = R.id.rvTabExpand;
      // The lookups after this one are tabLayout, vExpand and viewPager2, so a missing rvTabExpand
      // hides any problems with those three.
      RecyclerView rvTabExpand = ViewBindings.findChildViewById(rootView, id);
      if (rvTabExpand == null) {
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
      // The root cast to ConstraintLayout comes last, after every child lookup has passed.
      return new StatusPageTabsBinding((ConstraintLayout) rootView, categoryStatusView, flDiscover, ivCloseExpand, ivMask, ivPartnerEntry, lavExpand, tabsBar, rvTabExpand, tabLayout, vExpand, viewPager2);
    }
    // Only a break reaches here, so id holds the first of the eleven ids that had no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
