package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import android.viewbinding.base.RootProvider;

import com.bralerix.widget.CustomTabLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Pairs a tab layout with a ViewPager2, either under a LinearLayout root (rootView, tvText,
 * ivImage, viewPager2) or under a RelativeLayout root (root, progressBar, viewPager); the views of
 * the other form are null. The binding only holds references and does not link the tabs to the
 * pager.
 */
public final class TabPagerBinding implements RootProvider {
  @Nullable
  public final LinearLayout rootView;

  @Nullable
  public final AppCompatImageView ivImage;

  @NonNull
  public final TabLayout tabLayout;

  @Nullable
  public final AppCompatTextView tvText;

  @Nullable
  public final ViewPager2 viewPager2;

  @Nullable
  public final RelativeLayout root;

  @Nullable
  public final ProgressBar progressBar;

  @Nullable
  public final ViewPager2 viewPager;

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
    this.root = null;
    this.progressBar = null;
    this.viewPager = null;
  }

  // the back icon is accepted but not kept as a field
  public TabPagerBinding(@NonNull RelativeLayout root, @NonNull AppCompatImageView backIcon,
      @NonNull ProgressBar progressBar, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = null;
    this.ivImage = null;
    this.tvText = null;
    this.viewPager2 = null;
    this.root = root;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView != null ? rootView : root;
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, R.id.tvText);
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.ivImage);
      id = R.id.tabLayout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, R.id.viewPager2);
      return new TabPagerBinding((LinearLayout) rootView, tvText, ivImage, tabLayout, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
