// Stand-in for the Moloco SDK's InterstitialAdShowListener (not served here).
package com.moloco.sdk.publisher;

public interface InterstitialAdShowListener extends AdShowListener {
}
