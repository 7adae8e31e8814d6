package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.viewbinding.base.RootProvider;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.weiget.StatusPageView;

/**
 * Holds twelve views under a ConstraintLayout root, including a toolbar, tab strip, pager and
 * status page. The constructor keeps every reference without checking any.
 */
public final class ToolbarTabPagerBinding implements RootProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AdContainerView adContainer;

    /**
     * A ConstraintLayout Group applies its visibility and elevation to the views it references, so
     * changing its visibility also changes those views.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final StatusPageView statusPageView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View divider;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * divider is typed View, so any view passed in that position is accepted. Argument order must
     * match this list.
     */
    public ToolbarTabPagerBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AdContainerView adContainer, @NonNull Group group,
            @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView imageView,
            @NonNull RelativeLayout relativeLayout, @NonNull StatusPageView statusPageView,
            @NonNull TabLayout tabLayout, @NonNull TextView titleText, @NonNull Toolbar toolbar,
            @NonNull View divider, @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.adContainer = adContainer;
        this.group = group;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
        this.statusPageView = statusPageView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.divider = divider;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
