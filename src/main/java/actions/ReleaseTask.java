/*
 * Task that, when run, releases the AdContainerView2 held by a WeakViewHolder through the static
 * AdContainerView2.release.
 */
package actions;

import app.ads.view.AdContainerView2;
import app.ads.render.TaskErrorHandler;

public final class ReleaseTask implements TaskErrorHandler {

    public final AdContainerView2.WeakViewHolder holder;

    public ReleaseTask(AdContainerView2.WeakViewHolder vVar) {
        this.holder = vVar;
    }

    public final void run() {
        AdContainerView2 view = (AdContainerView2) this.holder.viewRef.get();
        // If the holder's reference yields null, run does nothing.
        if (view != null) {
            AdContainerView2.release(view);
        }
    }
}
