package ads.bridge;

import android.view.View;

public final class LayoutListenerBinder implements ViewVisibilityListener {
    public final ViewTracker holder;

    public LayoutListenerBinder(ViewTracker holder) {
        this.holder = holder;
    }

    @Override
    public final void onViewShown(View view) {
        ViewTracker holder = this.holder;
        view.removeOnLayoutChangeListener(holder.layoutListener);
        holder.layoutViews.remove(view);
    }

    @Override
    public final void onViewHidden(View view) {
        ViewTracker holder = this.holder;
        view.addOnLayoutChangeListener(holder.layoutListener);
        holder.layoutViews.put(view, holder.layoutListener);
    }
}
