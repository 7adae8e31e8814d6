// Stand-in for the Mintegral SDK's BannerAdListener (not served here): a plain interface with only the members this project uses.
package com.mbridge.msdk.out;

public interface BannerAdListener {
}
