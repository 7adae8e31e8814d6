/*
 * Formats a log line for an inline adaptive banner size request, carrying an orientation label,
 * the margin and the maximum height in that order.
 */
package ads.admob;

import ads.request.LoadParams;

import kotlin.jvm.functions.Function0;

public final class InlineBannerSizeLogMessage implements Function0 {
  public final LoadParams orientation;
  public final int margin;
  public final int maxHeight;

  public InlineBannerSizeLogMessage(LoadParams loadParams, int margin, int maxHeight) {
    this.orientation = loadParams;
    this.margin = margin;
    this.maxHeight = maxHeight;
  }

  @Override
  public final Object invoke() {
    StringBuilder sb =
        new StringBuilder("getInlineAdaptiveBannerSize: orientation: ");
    Integer valueOf;
    // Example: a non-null loadParams with margin 16 and maxHeight 90 gives "orientation: Portrait,
    // margin: 16, maxHeight: 90"; a null loadParams prints "Unknown".
    if (this.orientation == null) {
      valueOf = null;
    } else {
      valueOf = 0;
    }
    sb.append(
        (valueOf == null || valueOf.intValue() != 0
            ? (valueOf == null || valueOf.intValue() != 1 ? "Unknown" : "Landscape")
            : "Portrait"));
    sb.append(", margin: ");
    sb.append(this.margin);
    sb.append(", maxHeight: ");
    sb.append(this.maxHeight);
    return sb.toString();
  }
}
