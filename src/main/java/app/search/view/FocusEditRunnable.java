/*
 * Focuses the owner's search field, fires its click listener, then sets the owner as the handler
 * for the field's editor actions.
 */
package app.search.view;

public final class FocusEditRunnable implements Runnable {
    public final SearchBarView owner;

    public FocusEditRunnable(SearchBarView searchBarView) {
        this.owner = searchBarView;
    }

    @Override
    public final void run() {
        SearchBarView searchBarView = this.owner;
        searchBarView.searchEdit.requestFocus();
        searchBarView.searchEdit.callOnClick();
        searchBarView.searchEdit.setOnEditorActionListener(searchBarView);
    }
}
