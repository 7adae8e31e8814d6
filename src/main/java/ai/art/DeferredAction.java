/*
 * Runnable that defers one action on a stored target, chosen by kind: invoking an action object,
 * passing the target to a static helper, calling f(false) on a time bar, or showing an ad on a
 * detail activity with freshly created, enabled show parameters.
 */
package ai.art;

import base.compat.BaseCompatActivity;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.K;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.K$c$a;
import com.bralerix.ui.themes.group.detail.RalveTraDetailActivity;

import ads.show.ShowParams;

import io.bidmachine.media3.ui.DefaultTimeBar;

public final class DeferredAction implements Runnable {
    public final Object target;
    public final int kind;

    public DeferredAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((AlleDorAction) obj).invoke();
                break;
            case 1:
                K$c$a.a((K) obj);
                break;
            case 2:
                int i = DefaultTimeBar.P;
                ((DefaultTimeBar) obj).f(false);
                break;
            default:
                // Every kind above 2 lands here, so the target must be the detail activity; the
                // parameters are created and enabled before showAd receives them.
                RalveTraDetailActivity.Starter starter = RalveTraDetailActivity.Companion;
                ShowParams.Companion companion = ShowParams.Companion;
                companion.getClass();
                ShowParams params = companion.create();
                params.setEnabled(true);
                ((RalveTraDetailActivity) obj).showAd(params);
                break;
        }
    }
}
