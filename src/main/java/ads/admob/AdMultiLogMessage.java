/*
 * Produces one of three log strings from a kind code and two untyped payloads, which invoke()
 * casts to the types its chosen branch expects. Kind 0 formats a tag and a Bundle of request
 * extras. Kind 1 delegates to TradPlusAppOpenAd.shownMessage. Any other kind describes an AdId
 * together with a unit format number.
 */
package ads.admob;

import android.os.Bundle;

import com.kk.valtara.config.AdId;
import com.kk.valtara.tradplus.ad.appopen.TradPlusAppOpenAd;
import com.tradplus.ads.base.bean.TPAdInfo;

import kotlin.jvm.functions.Function0;

public final class AdMultiLogMessage implements Function0 {
  // Selects which message invoke() builds.
  public final int kind;
  public final Object detail;
  public final Object source;

  /**
   * Callers must pair kind with matching payload types; a mismatch surfaces as a
   * ClassCastException when invoke() runs, not here.
   */
  public AdMultiLogMessage(int kind, Object source, Object detail) {
    this.kind = kind;
    this.source = source;
    this.detail = detail;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return ((String) this.source)
            + " Admob: add keyvalues request extra: "
            + ((Bundle) this.detail);
      case 1:
        return TradPlusAppOpenAd.shownMessage(
            (TradPlusAppOpenAd) this.source, (TPAdInfo) this.detail);
      default:
        AdId adId = (AdId) this.source;
        return "AdConverter, AdId.toAdUnit: source: "
            + adId.getSource()
            + ", unitFormat: "
            + ((Integer) this.detail)
            + ", priority: "
            + adId.getPriority()
            + ", value: "
            + adId.getValue();
    }
  }
}
