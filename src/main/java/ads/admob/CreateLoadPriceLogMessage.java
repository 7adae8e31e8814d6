/*
 * Chooses among four log strings by kind, casting the source and detail payloads to the types each
 * branch needs. Kind 0 reports a createLoadPrice error through ViewInflater.appendMessage. Kind 1
 * delegates to TradPlusAppOpenAd.infoMessage. Kind 2 reports a lifecycle owner's destruction along
 * with the listener's state map. Other kinds join a tag and a Bundle.
 */
package ads.admob;

import android.os.Bundle;

import taltatec.LifecycleAdListener;
import ads.rendering.ViewInflater;
import com.kk.valtara.tradplus.ad.appopen.TradPlusAppOpenAd;
import com.tradplus.ads.base.bean.TPAdInfo;

import kotlin.jvm.functions.Function0;

public final class CreateLoadPriceLogMessage implements Function0 {
  // Selects which message invoke() builds.
  public final int kind;
  public final Object detail;
  public final Object source;

  public CreateLoadPriceLogMessage(int kind, Object source, Object detail) {
    this.kind = kind;
    this.source = source;
    this.detail = detail;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        StringBuilder sb =
            new StringBuilder()
                .append((String) this.source)
                .append(" Admob: createLoadPrice error: ");
        return ViewInflater.appendMessage((Throwable) this.detail, sb);
      case 1:
        return TradPlusAppOpenAd.infoMessage(
            (TradPlusAppOpenAd) this.source, (TPAdInfo) this.detail);
      case 2:
        LifecycleAdListener lifecycleAdListener = (LifecycleAdListener) this.source;
        return lifecycleAdListener.tag
            + " onDestroy: "
            + ((androidx.lifecycle.LifecycleOwner) this.detail)
            + ", oidMap: "
            + lifecycleAdListener.states;
      default:
        // Two spaces separate the tag from the Bundle's string form.
        return ((String) this.source) + "  " + ((Bundle) this.detail);
    }
  }
}
