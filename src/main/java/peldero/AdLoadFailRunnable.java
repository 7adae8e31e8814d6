/*
 * Dispatches one of two deferred actions, chosen by kind, when run. Kind 0 reports a failed
 * app-open ad load to its AppOpenAdLoader, and any other kind passes a Context and an X1 to X1.a.
 */
package peldero;

import android.content.Context;

import ads.util.AdHelper;

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.inmobi.media.X1;

public final class AdLoadFailRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * kind selects the branch in run. first and second must hold the types that branch casts to,
     * or run throws ClassCastException.
     */
    public AdLoadFailRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LoadAdError error = (LoadAdError) this.second;
                int code = error.a().d();
                String message = AdHelper.describeLoadError(error);
                ((AppOpenAdLoader) this.first).onAdUnitFailedToLoad(code, message);
                return;
            default:
                Context context = (Context) this.first;
                X1 target = (X1) this.second;
                X1.a(context, target);
                return;
        }
    }
}
