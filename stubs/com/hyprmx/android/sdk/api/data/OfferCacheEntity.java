// Stand-in for the HyprMX SDK's OfferCacheEntity (not served here): a plain class with only the members this project uses.
package com.hyprmx.android.sdk.api.data;

public class OfferCacheEntity {
    public String clickThroughUrl;
}
