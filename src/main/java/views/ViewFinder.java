package views;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Finds views under one root and remembers them by id: viewCache holds each id looked up (null
 * when absent) and view the last one found. The view operations act on that view.
 */
public final class ViewFinder {
    public final View rootView;
    public final SparseArray<View> viewCache = new SparseArray<>();
    public View view;

    public ViewFinder(View rootView) {
        this.rootView = rootView;
        this.view = rootView;
    }

    /** Makes the view with this id under the root the current view (null when absent). */
    public ViewFinder findView(int id) {
        View found = viewCache.get(id);
        if (found == null && viewCache.indexOfKey(id) < 0) {
            found = rootView != null ? rootView.findViewById(id) : null;
            viewCache.put(id, found);
        }
        view = found;
        return this;
    }

    public ViewFinder find(int id) {
        return findView(id);
    }

    /** Sets the current view's visibility; nothing when there is none. */
    public ViewFinder setVisibility(int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
        return this;
    }

    /** Adds child to the current view when it is a ViewGroup. */
    public ViewFinder addView(View child) {
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).addView(child);
        }
        return this;
    }

    public ViewFinder setRootClickListener(View.OnClickListener listener) {
        if (rootView != null) {
            rootView.setOnClickListener(listener);
        }
        return this;
    }

    public Context getContext() {
        return rootView != null ? rootView.getContext() : null;
    }
}
