/*
 * Returns a constant log message announcing that SDK initialization is starting, whatever the
 * state of AdsUtils.initialized.
 */
package ads.admob;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class InitStartLogMessage implements Function0 {
  @Override
  public final Object invoke() {
    AtomicBoolean initialized = AdsUtils.initialized;
    return "AdmobAdHelper-NextGen initialize: start SDK initialization";
  }
}
