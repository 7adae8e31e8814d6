/*
 * Binds the tab_pager4 layout: a LinearLayout root with a TabLayout, a nested section bound by
 * TabSectionBinding, and a ViewPager2. inflate builds the tree and calls bind. bind finds
 * tabLayout and then the partnerLayout view, and binds that view through TabSectionBinding.bind
 * before finding viewPager. A missing view at any of these three ids raises a NullPointerException
 * naming it. The result gives direct access to the tabs and the pager, while the section's own
 * views are reached through partnerLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import android.viewbinding.base.RootProvider;

/**
 * partnerLayout is a nested binding rather than a view; it sits between the TabLayout and the
 * ViewPager2 in the root LinearLayout.
 */
public final class TabPagerBinding4 implements RootProvider {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TabSectionBinding partnerLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public TabPagerBinding4(
            @NonNull LinearLayout rootView,
            @NonNull TabLayout tabLayoutRef,
            @NonNull TabSectionBinding tabContentRef,
            @NonNull ViewPager2 viewPagerRef) {
        this.root = rootView;
        this.tabLayout = tabLayoutRef;
        this.partnerLayout = tabContentRef;
        this.viewPager = viewPagerRef;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static TabPagerBinding4 inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; adding happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.tab_pager4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding4 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayoutRef = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutRef == null) {
        break missingId;
      }
      // The nested section's root view is first found by id like any other view, and only then
      // handed to its own binding.
      id = R.id.partnerLayout;
      View tabContentRefView = ViewBindings.findChildViewById(rootView, id);
      if (tabContentRefView == null) {
        break missingId;
      }
      // An exception thrown inside TabSectionBinding.bind propagates as is; only a null lookup
      // here takes the missing-id path, and if it throws, viewPager is never looked up.
      TabSectionBinding tabContentRef = TabSectionBinding.bind(tabContentRefView);
      id = R.id.viewPager;
      ViewPager2 viewPagerRef = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerRef == null) {
        break missingId;
      }
      // The root must be a LinearLayout for this cast to succeed.
      return new TabPagerBinding4((LinearLayout) rootView, tabLayoutRef, tabContentRef, viewPagerRef);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
