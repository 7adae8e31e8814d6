// Stand-in for the WebView support-library boundary interfaces (org.chromium.support_lib_boundary, shipped inside androidx.webkit), not served.
package org.chromium.support_lib_boundary;

public interface WebViewRendererBoundaryInterface {
    boolean terminate();
}
