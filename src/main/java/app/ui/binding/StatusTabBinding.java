package app.ui.binding;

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

  @NonNull
  public final AppCompatImageView ivFour;

  @NonNull
  public final StatusPageView statusPage;

  /**
   * tvOne1 is an image view despite its prefix, so use image setters on it.
   */
  @NonNull
  public final AppCompatImageView tvOne1;

  /**
   * tabLayout is the Material TabLayout. The binding does not connect it to viewPager2.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * ivFour and tvOne1 are both image views, so swapping them compiles silently.
   */
  public StatusTabBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivFour,
      @NonNull StatusPageView statusPage, @NonNull AppCompatImageView tvOne1,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivFour = ivFour;
    this.statusPage = statusPage;
    this.tvOne1 = tvOne1;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


}
