package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.weiget.StatusPageView;

/**
 * Holds a constraint-rooted screen with an ad container, a tab layout, a ViewPager2 pager, a
 * status page, a title, and paired frames, images and linear layouts.
 */
public final class MainTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AdContainerView adContainer;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final LinearLayoutCompat linearOne;

  @NonNull
  public final LinearLayoutCompat linearTwo;

  @NonNull
  public final StatusPageView statusPage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes twelve views in field order and stores them without null checks; swapping two same-typed
   * arguments still compiles but binds the wrong views.
   */
  public MainTabBinding(@NonNull ConstraintLayout root, @NonNull AdContainerView adContainer,
      @NonNull FrameLayout frameOne, @NonNull FrameLayout frameTwo,
      @NonNull AppCompatImageView imageOne, @NonNull AppCompatImageView imageTwo,
      @NonNull LinearLayoutCompat linearOne, @NonNull LinearLayoutCompat linearTwo,
      @NonNull StatusPageView statusPage, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView title, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.adContainer = adContainer;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.linearOne = linearOne;
    this.linearTwo = linearTwo;
    this.statusPage = statusPage;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.frameOne;
      FrameLayout frameOne = ViewBindings.findChildViewById(rootView, id);
      if (frameOne == null) {
        break missingId;
      }
      id = R.id.frameTwo;
      FrameLayout frameTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameTwo == null) {
        break missingId;
      }
      id = R.id.imageOne;
      AppCompatImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }
      id = R.id.imageTwo;
      AppCompatImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }
      id = R.id.linearOne;
      LinearLayoutCompat linearOne = ViewBindings.findChildViewById(rootView, id);
      if (linearOne == null) {
        break missingId;
      }
      id = R.id.linearTwo;
      LinearLayoutCompat linearTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearTwo == null) {
        break missingId;
      }
      id = R.id.statusPage;
      StatusPageView statusPage = ViewBindings.findChildViewById(rootView, id);
      if (statusPage == null) {
        break missingId;
      }
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      return new MainTabBinding((ConstraintLayout) rootView, adContainer, frameOne, frameTwo, imageOne, imageTwo, linearOne, linearTwo, statusPage, tabLayout, title, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
