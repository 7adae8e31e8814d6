// Stand-in for the Moloco SDK's com.moloco.sdk.internal.ortb.model.OrtbBidResponse (not served):
// the bid a request got back, as its JSON text.
package com.moloco.sdk.internal.ortb.model;

public final class OrtbBidResponse {
    public final String json;

    public OrtbBidResponse(String json) {
        this.json = json;
    }
}
