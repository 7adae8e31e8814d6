/*
 * Binds the status_tab layout: two image views, a StatusPageView, a TabLayout and a ViewPager2
 * under a ConstraintLayout root. bind checks ivFour, statusPage, imageTwo, tabLayout and
 * viewPager2 in that order and builds the binding once all five are found. Otherwise it throws a
 * NullPointerException naming the first absent id. The binding only holds references; nothing here
 * connects tabLayout to viewPager2.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import android.viewbinding.base.RootProvider;

import com.google.android.material.tabs.TabLayout;
import com.bralerix.ui.weiget.StatusPageView;

public final class StatusTabBinding implements RootProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * ivFour is an image view, as is imageTwo; the two differ only by id.
   */
  @NonNull
  public final AppCompatImageView ivFour;

  @NonNull
  public final StatusPageView statusPage;

  /**
   * imageTwo is an image view despite its prefix, so use image setters on it.
   */
  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * ivFour and imageTwo are both image views, so swapping them compiles silently.
   */
  public StatusTabBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivFour,
      @NonNull StatusPageView statusPage, @NonNull AppCompatImageView imageTwo,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivFour = ivFour;
    this.statusPage = statusPage;
    this.imageTwo = imageTwo;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.status_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusTabBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // If imageTwo and tabLayout are both absent, imageTwo is named, being checked first.
    missingId: {
      id = R.id.ivFour;
      AppCompatImageView ivFour = ViewBindings.findChildViewById(rootView, id);
      if (ivFour == null) {
        break missingId;
      }
      id = R.id.statusPage;
      StatusPageView statusPage = ViewBindings.findChildViewById(rootView, id);
      if (statusPage == null) {
        break missingId;
      }
      id = R.id.imageTwo;
      AppCompatImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout for the cast.
      return new StatusTabBinding((ConstraintLayout) rootView, ivFour, statusPage, imageTwo, tabLayout, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
