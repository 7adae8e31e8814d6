// Stand-in for com.google.android.material.search.t_2, the shrunk SearchViewAnimationHelper of the Material build
// the app was made with (the served Material names it otherwise and keeps it package-private): the search view's
// show step, which the view posts and the merged ai.art.UiRunnable kind 2 runs. Here it runs the served
// SearchView's own show.
package com.google.android.material.search;

public final class t_2 {
    public final SearchView a;

    public t_2(SearchView searchView) {
        this.a = searchView;
    }

    /** Shows the search view (with its expand animation where it has a search bar). */
    public void l() {
        a.show();
    }
}
