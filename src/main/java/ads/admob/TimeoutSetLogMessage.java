/*
 * Holds a timeout in milliseconds and, when invoked, passes it along with a prefixed builder and
 * an "ms" suffix to a formatting helper. The result is the log line recording the initialization
 * experience timeout that was set.
 */
package ads.admob;

import kotlin.jvm.functions.Function0;

public final class TimeoutSetLogMessage implements Function0 {
  public final long timeoutMillis;

  public TimeoutSetLogMessage(long timeoutMillis) {
    this.timeoutMillis = timeoutMillis;
  }

  @Override
  public final Object invoke() {
    return android.support.v4.media.session.NumberSuffixAppender.c(
        new StringBuilder(
            "AdmobAdHelper-NextGen initialize: set experience timeout: "),
        this.timeoutMillis,
        "ms");
  }
}
