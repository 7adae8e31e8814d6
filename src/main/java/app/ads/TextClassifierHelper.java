package app.ads;

import ads_mobile_sdk.AdWebView;

import android.view.textclassifier.TextClassifier;

/**
 * Turns off text classification on the given view.
 */
public final class TextClassifierHelper {
  public static void disableTextClassifier(AdWebView webView) {
    // The NO_OP classifier returns no classifications, so text in the view is never classified.
    webView.setTextClassifier(TextClassifier.NO_OP);
  }
}
