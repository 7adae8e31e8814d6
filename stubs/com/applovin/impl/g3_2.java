// Stand-in for com.applovin.impl.g3_2 of the AppLovin SDK (not served here): an internal ad object that the merged ads.attribution.AttributionTask hands to MaxFullscreenAdImpl.b_2.b.
// The stand-in SDK never creates one.
package com.applovin.impl;

public final class g3_2 {
    private g3_2() {}
}
