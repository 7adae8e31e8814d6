package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Root is the RelativeLayout. Only four views are kept, so code needing the back icon must look it
 * up from root.
 */
public final class TabPagerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    // the back icon is accepted but not kept as a field
    public TabPagerBinding(@NonNull RelativeLayout root, @NonNull AppCompatImageView backIcon,
            @NonNull ProgressBar progressBar, @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
