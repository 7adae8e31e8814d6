/*
 * Lazily builds one of two log messages as a Kotlin Function0, chosen by kind. Kind 0 reads a
 * BannerAdView2's oid and ad unit for a collapsible refresh. Any other kind prints a media View's
 * current layout params.
 */
package ads.banner;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class LogMessageSupplier implements Function0 {

    // 0 describes a banner refresh, anything else a media view layout problem
    public final int kind;
    /**
     * Cast to BannerAdView2 or View according to kind, so a mismatched pair throws
     * ClassCastException only when invoke runs.
     */
    public final Object target;

    public LogMessageSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
          case 0: {
            BannerAdView2 self = (BannerAdView2) target;
            return "BannerAdView-NextGen: refreshCollapsible: " + self.getOid() + ", " + self.getAdUnit();
          }
          case 1:
          default: {
            View mediaView = (View) target;
            return "MaxNativeAdShower applyMediaAspectRatio: unexpected layout params: " + mediaView.getLayoutParams();
          }
        }
    }
}
