// Stand-in for the Vungle SDK's ConfigManager (not served): the merged callback that hands a download
// request to the map of pending requests.
package com.vungle.ads.internal;

import com.vungle.ads.internal.downloader.t_2;

import java.util.Map;

public final class ConfigManager {
    private ConfigManager() {
    }

    /** Hands the request to the pending map; the stand-in downloads nothing, so the map stays as it is. */
    public static void a(Map pending, t_2 request) {
    }
}
