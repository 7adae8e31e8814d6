/*
 * Inflates the main_tab layout and resolves eleven descendants by id, storing them with the
 * ConstraintLayout root in public final fields. Both inflate overloads lead to bind, which tries
 * the ids in the order the fields are declared. bind stops at the first id it cannot find and
 * throws a NullPointerException with that id's resource name, so any binding it returns has every
 * field set.
 */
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
 * Binding of the theme maker's tab screen (main_tab): ad container, tab strip and pager, the
 * preview and status-page frames, back and preview icons, the action/next rows and the save text.
 */
public final class MainTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AdContainerView adContainer;

  @NonNull
  public final FrameLayout flPreviewContent;

  @NonNull
  public final FrameLayout flStatusPage;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final LinearLayoutCompat llAction;

  @NonNull
  public final LinearLayoutCompat llNext;

  @NonNull
  public final StatusPageView statusPage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final ViewPager2 viewPager;

  public MainTabBinding(@NonNull ConstraintLayout root, @NonNull AdContainerView adContainer,
      @NonNull FrameLayout flPreviewContent, @NonNull FrameLayout flStatusPage,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivPreview,
      @NonNull LinearLayoutCompat llAction, @NonNull LinearLayoutCompat llNext,
      @NonNull StatusPageView statusPage, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tvSave, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.adContainer = adContainer;
    this.flPreviewContent = flPreviewContent;
    this.flStatusPage = flStatusPage;
    this.ivBack = ivBack;
    this.ivPreview = ivPreview;
    this.llAction = llAction;
    this.llNext = llNext;
    this.statusPage = statusPage;
    this.tabLayout = tabLayout;
    this.tvSave = tvSave;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MainTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); without a parent, the root's layout_ attributes give
    // it no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only shapes layout params; addView then attaches
    // the root when attachToParent is true, which needs a non-null parent or throws
    // NullPointerException.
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
      // findChildViewById searches descendants of rootView, so an id placed on the root itself is
      // never matched; a non-ViewGroup root fails here, naming adContainer.
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.flPreviewContent;
      FrameLayout flPreviewContent = ViewBindings.findChildViewById(rootView, id);
      if (flPreviewContent == null) {
        break missingId;
      }
      id = R.id.flStatusPage;
      FrameLayout flStatusPage = ViewBindings.findChildViewById(rootView, id);
      if (flStatusPage == null) {
        break missingId;
      }
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.ivPreview;
      AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }
      id = R.id.llAction;
      LinearLayoutCompat llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }
      id = R.id.llNext;
      LinearLayoutCompat llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }
      id = R.id.statusPage;
      // statusPage is looked up separately from flStatusPage and both must exist; a view with this
      // id that is not a StatusPageView throws ClassCastException at this assignment.
      StatusPageView statusPage = ViewBindings.findChildViewById(rootView, id);
      if (statusPage == null) {
        break missingId;
      }
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.tvSave;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }
      id = R.id.viewPager;
      // viewPager is last in the chain, so if it and tabLayout are both missing, the message names
      // tabLayout.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // The ConstraintLayout cast comes after all lookups; a root of another class passes every
      // lookup first and then throws ClassCastException.
      return new MainTabBinding((ConstraintLayout) rootView, adContainer, flPreviewContent, flStatusPage, ivBack, ivPreview, llAction, llNext, statusPage, tabLayout, tvSave, viewPager);
    }
    // id still holds the lookup that broke out, so getResourceName yields that view's full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
