/*
 * Runs one of two deferred actions selected by kind. Kind 0 handles an app-open ad click: it first
 * notifies the FullscreenAdListener, then builds an AdmobReport from the wrapper's report oid, ad
 * unit value and attribution, and forwards it through AdsUtils. Any other kind passes two strings
 * to d_2.c.
 */
package peldero;

import ads.admob.AdsUtils;
import ads.model.AdInstance;

import taltatec.FullscreenAdListener;

import admob.report.AdmobReport;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FullscreenClickRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public FullscreenClickRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        Object argument = this.second;
        Object target = this.first;
        switch (this.kind) {
            case 0:
                ((FullscreenAdListener) target).onFullscreenAdClicked();
                AdInstance ad = (AppOpenAdWrapper) argument;
                // The wrapper is read through its AdInstance view, so only AdInstance getters
                // supply the report fields.
                AdmobReport report = new AdmobReport(ad.getReportOid(), 2, ad.getAdUnit().getValue(), ad.getAttribution(), null);
                AtomicBoolean initialized = AdsUtils.initialized;
                AdsUtils.forwardReport(report);
                return;
            default:
                com.mbridge.msdk.config.component.common.util.d_2.c((String) target, (String) argument);
                return;
        }
    }
}
