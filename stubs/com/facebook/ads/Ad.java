// Stand-in for the Meta Audience Network SDK's Ad (not served here): a plain interface with only the members this project uses.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();
    void destroy();
}
