/*
 * Formats a log line for an anchored adaptive banner size request, with an orientation label
 * followed by the margin.
 */
package ads.admob;

import ads.request.LoadParams;

import kotlin.jvm.functions.Function0;

public final class BannerSizeLogMessage implements Function0 {
  public final LoadParams orientation;
  public final int margin;

  public BannerSizeLogMessage(LoadParams loadParams, int margin) {
    this.orientation = loadParams;
    this.margin = margin;
  }

  @Override
  public final Object invoke() {
    StringBuilder sb =
        new StringBuilder("getAnchoredAdaptiveBannerSize: orientation: ");
    Integer valueOf;
    // Only whether loadParams is null is checked: null maps to "Unknown", and any non-null value
    // becomes 0 and so "Portrait".
    if (this.orientation == null) {
      valueOf = null;
    } else {
      valueOf = 0;
    }
    sb.append(
        valueOf == null || valueOf.intValue() != 0
            ? valueOf == null || valueOf.intValue() != 1 ? "Unknown" : "Landscape"
            : "Portrait");
    sb.append(", margin: ");
    sb.append(this.margin);
    return sb.toString();
  }
}
