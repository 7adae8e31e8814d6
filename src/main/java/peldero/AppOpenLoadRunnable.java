/*
 * Runs one of two deferred actions selected by kind. Kind 0 wraps a loaded AppOpenAd in an
 * AppOpenAdWrapper, together with its loader's oid and AdUnit, and hands it back to that loader as
 * a successful load. Any other kind passes an Intent and a Context to Wl.a.
 */
package peldero;

import android.content.Context;
import android.content.Intent;

import ads.request.BaseAdLoader;

import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd;
import com.inmobi.media.Wl;
import com.kk.valtara.config.AdUnit;

public final class AppOpenLoadRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public AppOpenLoadRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BaseAdLoader loader = (AppOpenAdLoader) this.first;
                // oid and adUnit are read from the loader when the task runs, so they reflect its
                // state at execution rather than when the task was created.
                String oid = loader.getOid();
                AdUnit adUnit = loader.getAdUnit();
                loader.onAdUnitLoaded(new AppOpenAdWrapper((AppOpenAd) this.second, oid, adUnit));
                return;
            default:
                Wl.a((Intent) this.first, (Context) this.second);
                return;
        }
    }
}
