/*
 * Watches scroll changes, and once the tab strip's horizontal offset reaches the owner's
 * animDuration, it sets the owner's enterType to slide and asks the owner to handle the tab
 * dropdown.
 */
package app.home;

import android.view.ViewTreeObserver;

import com.google.android.material.tabs.TabLayout;

public final class TabScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final TabLayout tabLayout;
    public final KeyboardHomeFragment owner;

    public TabScrollListener(TabLayout tabLayout, KeyboardHomeFragment owner) {
        this.tabLayout = tabLayout;
        this.owner = owner;
    }

    @Override
    public final void onScrollChanged() {
        // Taking the absolute value makes leftward offsets count too: scrollX -320 against
        // animDuration 300 triggers. Each later scroll event past the threshold triggers again.
        if (Math.abs(tabLayout.getScrollX()) >= owner.animDuration) {
            owner.enterType = "slide";
            owner.handleTabDropdown();
        }
    }

}
