package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import android.viewbinding.base.RootProvider;

import com.bralerix.widget.CustomTabLayout;

/**
 * Pairs a CustomTabLayout with a ViewPager2 under a LinearLayout root. The binding only holds
 * references and does not link the tabs to the pager.
 */
public final class TabPagerBinding implements RootProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * tvText comes before ivImage here, the reverse of the field order. Their types differ, so a
   * swap fails to compile.
   */
  public TabPagerBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvText,
      @NonNull AppCompatImageView ivImage, @NonNull CustomTabLayout tabLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tabLayout = tabLayout;
    this.tvText = tvText;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


}
