/*
 * Kotlin no-argument function that, on each invoke, builds a message joining the stored label with
 * the target style number.
 */
package app.ads.jallevan;

import kotlin.jvm.functions.Function0;

public final class StyleLabelFunction implements Function0 {

  public final String label;
  public final int style;

  public StyleLabelFunction(String label, int style) {
    this.label = label;
    this.style = style;
  }

  @Override
  public final Object invoke() {
    return label + ", Jallevan: use default native style, target style: " + style;
  }
}
