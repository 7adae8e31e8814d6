// Stand-in for an obfuscated class of the Vungle SDK (com.vungle.ads.internal.downloader.t_2, not
// served): a download request handed to the config's listeners.
package com.vungle.ads.internal.downloader;

public final class t_2 {
}
