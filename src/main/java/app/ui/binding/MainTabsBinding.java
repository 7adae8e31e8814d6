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
 * MainTabsBinding - Binding for a tabbed layout with a view pager
 */
public final class MainTabsBinding implements RootProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AdContainerView adContainer;

    /**
     * A ConstraintLayout Group draws nothing itself. Changing its visibility affects whichever
     * views its layout lists as members.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RelativeLayout relativeContainer;

    @NonNull
    public final StatusPageView statusPage;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View divider;

    /**
     * This binding holds the pager alongside tabLayout but does not connect them, so any pairing
     * of tabs with pages is up to the caller.
     */
    @NonNull
    public final ViewPager2 viewPager;

    public MainTabsBinding(@NonNull ConstraintLayout root, @NonNull AdContainerView adContainer,
            @NonNull Group group, @NonNull FrameLayout frameContainer,
            @NonNull AppCompatImageView imageView, @NonNull RelativeLayout relativeContainer,
            @NonNull StatusPageView statusPage, @NonNull TabLayout tabLayout,
            @NonNull TextView titleText, @NonNull Toolbar toolbar, @NonNull View divider,
            @NonNull ViewPager2 viewPager) {
        // Every argument is stored as given, with no null checks. The @NonNull contract rests on
        // whoever builds the binding.
        this.root = root;
        this.adContainer = adContainer;
        this.group = group;
        this.frameContainer = frameContainer;
        this.imageView = imageView;
        this.relativeContainer = relativeContainer;
        this.statusPage = statusPage;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.divider = divider;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
