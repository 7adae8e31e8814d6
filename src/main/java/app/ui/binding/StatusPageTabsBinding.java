package app.ui.binding;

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

import androidx.viewbinding.ViewBinding;

/**
 * Field holder for a screen with a status page, a row of icons, a tab bar and a pager. All
 * references are final and fixed at construction.
 */
public final class StatusPageTabsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final StatusPageView statusPage;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final AppCompatImageView searchIcon;

    @NonNull
    public final AppCompatImageView menuIcon;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final LinearLayoutCompat tabsBar;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Three arguments are AppCompatImageView, so swapping backIcon, searchIcon or menuIcon still
     * compiles and silently wires the wrong icon to each field.
     */
    public StatusPageTabsBinding(@NonNull ConstraintLayout root, @NonNull StatusPageView statusPage,
            @NonNull RelativeLayout container, @NonNull AppCompatImageView backIcon,
            @NonNull AppCompatImageView searchIcon, @NonNull AppCompatImageView menuIcon,
            @NonNull LottieAnimationView animation, @NonNull LinearLayoutCompat tabsBar,
            @NonNull RecyclerView recyclerList, @NonNull TabLayout tabLayout, @NonNull View divider,
            @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.statusPage = statusPage;
        this.container = container;
        this.backIcon = backIcon;
        this.searchIcon = searchIcon;
        this.menuIcon = menuIcon;
        this.animation = animation;
        this.tabsBar = tabsBar;
        this.recyclerList = recyclerList;
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
