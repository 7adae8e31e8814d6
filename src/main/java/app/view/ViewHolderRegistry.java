package app.view;

import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;

public final class ViewHolderRegistry {

    public final View rootView;
    public final views.ViewFinder viewFinder;
    public final SparseArray<HolderList> holders;

    public ViewHolderRegistry(View rootView) {
        this.rootView = rootView;
        this.viewFinder = new views.ViewFinder(rootView);
        this.holders = new SparseArray<>();
    }

    /**
     * query view with specific id, attach it to the holder and store the holder under that id
     * */
    public final void bindHolder(int resId, BindableHolder holder) {
        if (holder == null) return;
        if (resId == 0) {
            holder.itemView = viewFinder.rootView;
            holder.finder = new views.ViewFinder(viewFinder.rootView);
        } else {
            View view;
            SparseArray<View> childCache = viewFinder.viewCache;
            View childView = childCache.get(resId);
            if (childView != null) {
                viewFinder.view = childView;
                view = childView;
            } else {
                View rootView = viewFinder.rootView;
                if (rootView != null) {
                    childView = rootView.findViewById(resId);
                    view = childView;
                } else {
                    view = null;
                }
                childCache.put(resId, childView);
                viewFinder.view = childView;
            }
            holder.itemView = view;
            holder.finder = new views.ViewFinder(view);
        }
        HolderList list = holders.get(resId);
        if (list == null) {
            holders.put(resId, new HolderList(holder));
        } else {
            list.holders.add(holder);
        }
    }

    /**
     * loop through view holders to pass data
     * */
    public final void dispatchData(Object data) {
        for (int i = 0; i < holders.size(); i++) {
            HolderList list = holders.valueAt(i);
            for (BindableHolder holder : (ArrayList<BindableHolder>) list.holders) {
                holder.onData(data);
            }
        }
    }

    /**
     * loop through view holders to recycle views
     * */
    public final void recycleAll() {
        for (int i = 0; i < holders.size(); i++) {
            HolderList list = holders.valueAt(i);
            for (BindableHolder holder : (ArrayList<BindableHolder>) list.holders) {
                holder.onRecycle();
            }
        }
    }

}
