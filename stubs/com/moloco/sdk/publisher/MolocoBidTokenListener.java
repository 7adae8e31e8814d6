// Stand-in for the Moloco SDK's MolocoBidTokenListener (not served here).
package com.moloco.sdk.publisher;

public interface MolocoBidTokenListener {
    void onBidTokenResult(String bidToken, MolocoAdError.ErrorType errorType);
}
