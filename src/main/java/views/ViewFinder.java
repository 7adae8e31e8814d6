package views;

import android.util.SparseArray;
import android.view.View;

/**
 * Finds views under one root and remembers them by id: viewCache holds each id looked up (null
 * when absent) and currentView the last one found.
 */
public final class ViewFinder {
    public final View rootView;
    public final SparseArray<View> viewCache = new SparseArray<>();
    public View currentView;

    public ViewFinder(View rootView) {
        this.rootView = rootView;
        this.currentView = rootView;
    }
}
