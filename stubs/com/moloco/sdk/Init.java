// Stand-in for the Moloco SDK's protobuf messages com.moloco.sdk.Init (not served): the answer to the
// SDK's init request, kept as its raw bytes.
package com.moloco.sdk;

public final class Init {
    private Init() {
    }

    public static final class SDKInitResponse {
        public final byte[] bytes;

        public SDKInitResponse(byte[] bytes) {
            this.bytes = bytes;
        }
    }
}
