// Stand-in for the Moloco SDK's BannerAdShowListener (not served here).
package com.moloco.sdk.publisher;

public interface BannerAdShowListener extends AdShowListener {
}
