// Stand-in for the Unity Ads SDK's WebViewApp (not served here): a plain class with only the members this project uses.
package com.unity3d.services.core.webview;

public class WebViewApp {
    private static WebViewApp currentApp;
    public static void setCurrentApp(WebViewApp currentApp) { WebViewApp.currentApp = currentApp; }
    public static WebViewApp getCurrentApp() { return currentApp; }
}
