/*
 * Builds, on invoke(), a log line joining a tag and a Bundle of request extras; a null tag or
 * Bundle prints as "null" through string concatenation.
 */
package ads.admob;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

public final class KeyValuesLogMessage implements Function0 {
  public final Bundle extras;
  public final String tag;

  public KeyValuesLogMessage(String tag, Bundle extras) {
    this.tag = tag;
    this.extras = extras;
  }

  @Override
  public final Object invoke() {
    return this.tag + " Admob: add keyvalues request extra: " + this.extras;
  }
}
