package com.bralerix.data.model;

/**
 * The footer row at the end of a paged list; isLoading tells whether the next page is on its way.
 */
public class LoadingViewItem implements Item {

    private boolean isLoading;

    public LoadingViewItem(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        this.isLoading = loading;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoadingViewItem)) return false;
        return isLoading == ((LoadingViewItem) o).isLoading;
    }

    @Override
    public int hashCode() {
        return isLoading ? 1 : 0;
    }

    @Override
    public String toString() {
        return "LoadingViewItem(isLoading=" + isLoading + ")";
    }
}
