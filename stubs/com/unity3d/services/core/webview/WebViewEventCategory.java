// Stand-in for the Unity Ads SDK's WebViewEventCategory (not served here): a plain enum with only the members this project uses.
package com.unity3d.services.core.webview;

public enum WebViewEventCategory {
    ADUNIT, VIDEOPLAYER, REQUEST, RESOLVE, CACHE, CONNECTIVITY, STORAGE, BROADCAST, LIFECYCLE
}
