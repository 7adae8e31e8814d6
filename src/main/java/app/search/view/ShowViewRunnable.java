/*
 * Makes the owner's search field visible (0 is VISIBLE) when run.
 */
package app.search.view;

public final class ShowViewRunnable implements Runnable {
    public final SearchBarView owner;

    public ShowViewRunnable(SearchBarView searchBarView) {
        this.owner = searchBarView;
    }

    @Override
    public final void run() {
        this.owner.searchEdit.setVisibility(0);
    }
}
