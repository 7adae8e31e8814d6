// Stand-in for the Meta Audience Network SDK's AdAdapter (not served here): a plain interface with only the members this project uses.
package com.facebook.ads.internal.adapters;

public interface AdAdapter {
    com.facebook.ads.internal.protocol.AdPlacementType getPlacementType();
}
