package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import android.viewbinding.base.RootProvider;

/**
 * tabContent is a nested binding rather than a view; it sits between the TabLayout and the
 * ViewPager2 in the root LinearLayout.
 */
public final class TabPagerBinding4 implements RootProvider {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TabSectionBinding tabContent;

    @NonNull
    public final ViewPager2 viewPager;

    public TabPagerBinding4(
            @NonNull LinearLayout rootView,
            @NonNull TabLayout tabLayoutRef,
            @NonNull TabSectionBinding tabContentRef,
            @NonNull ViewPager2 viewPagerRef) {
        this.root = rootView;
        this.tabLayout = tabLayoutRef;
        this.tabContent = tabContentRef;
        this.viewPager = viewPagerRef;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
