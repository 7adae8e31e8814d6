// Stand-in for Google Mobile Ads next-generation SDK (com.google.android.libraries.ads.mobile.sdk), not served: no network; loads answer with a placeholder ad.
package com.google.android.libraries.ads.mobile.sdk.common;

public final class PreloadConfiguration {
    private final AdRequest request;
    private final int bufferSize;

    public PreloadConfiguration(AdRequest request, int bufferSize) {
        this.request = request;
        this.bufferSize = bufferSize;
    }

    public AdRequest getRequest() { return request; }

    public int getBufferSize() { return bufferSize; }
}
