package ads.bridge;

import android.view.View;

/** Hands a view's clicks to the wrapped listener off the main thread (see {@link ViewBindTask}). */
public final class BindTarget implements ViewListener {
    public final ViewListener binder;

    public BindTarget(ViewListener binder) {
        this.binder = binder;
    }

    @Override
    public final void onEvent(BindData data, View view) {
        TaskRunner.post(new ViewBindTask(this, data, view));
    }
}
