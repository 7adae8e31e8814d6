/*
 * Turns an exception into a log line when invoked. Kind 0 prefixes a WebView registration error
 * and hands the text assembly to ViewInflater.appendMessage. Every other kind concatenates the
 * exception after "parseRemoteConfig: ", printing "null" for a null error.
 */
package ads.admob;

import ads.rendering.ViewInflater;

import kotlin.jvm.functions.Function0;

public final class ErrorLogMessage implements Function0 {
  // Selects which message invoke() builds.
  public final int kind;
  public final Exception error;

  public ErrorLogMessage(int kind, Exception error) {
    this.kind = kind;
    this.error = error;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        StringBuilder sb = new StringBuilder("AdmobAdHelper registerWebView error: ");
        return ViewInflater.appendMessage(this.error, sb);
      default:
        return "parseRemoteConfig: " + this.error;
    }
  }
}
