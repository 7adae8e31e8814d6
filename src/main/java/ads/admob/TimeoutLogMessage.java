/*
 * Formats one of two timing messages around a millisecond count. Kind 0 reports that the
 * initialization experience timeout was reached before the ad SDK's callback, and appends the
 * result of a follow-up initialization check. Other kinds report that a real ad arrived within
 * that time, so the shimmer placeholder is skipped.
 */
package ads.admob;

import com.google.android.libraries.ads.mobile.sdk.MobileAds;
import com.kk.valtara.ext.view.AdContainerView;

import kotlin.jvm.functions.Function0;

public final class TimeoutLogMessage implements Function0 {
  // Selects which message invoke() builds.
  public final int kind;
  public final long elapsedMillis;

  public TimeoutLogMessage(long elapsedMillis, int kind) {
    this.kind = kind;
    this.elapsedMillis = elapsedMillis;
  }

  @Override
  public final Object invoke() {
    long millis = this.elapsedMillis;
    switch (this.kind) {
      case 0:
        MobileAds.Companion.getClass();
        return "AdmobAdHelper-NextGen initialize: --- experience timeout("
            + millis
            + "ms) reached, release ahead of GMA callback. retry check initialized: "
            + ((MobileAds.Companion) null).c()
            + " ---";
      default:
        AdContainerView.Companion companion = AdContainerView.Companion;
        return android.support.v4.media.session.NumberSuffixAppender.c(
            new StringBuilder("AdContainerView onShowShimmerView: real ad arrived within "),
            millis,
            "ms, skip shimmer");
    }
  }
}
