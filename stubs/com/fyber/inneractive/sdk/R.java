// Stand-in for the Fyber Marketplace SDK (its resource ids)'s R (not served here): a plain class with only the members this project uses.
package com.fyber.inneractive.sdk;

public final class R {
    public static final class id { public static final int inneractive_webview_mraid = 0x7e000001; }
}
