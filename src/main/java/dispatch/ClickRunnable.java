package dispatch;

import ads.admob.AdsUtils;
import ads.model.AdInstance;

import taltatec.FullscreenAdListener;

import admob.report.AdmobReport;

/**
 * Delivers a full-screen ad's click on the main thread. Kind 1 is an app-open ad's click: target
 * is the show's FullscreenAdListener and argument the ad, whose click is then reported.
 */
public final class ClickRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ClickRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            ((FullscreenAdListener) target).onFullscreenAdClicked();
            AdInstance ad = (AdInstance) argument;
            AdsUtils.forwardReport(new AdmobReport(ad.getReportOid(), 2, ad.getAdUnit().getValue(), ad.getAttribution(), null));
        }
    }
}
