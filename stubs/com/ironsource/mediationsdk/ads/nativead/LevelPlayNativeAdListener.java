// Stand-in for the ironSource mediation SDK's LevelPlayNativeAdListener (not served here): a plain interface with only the members this project uses.
package com.ironsource.mediationsdk.ads.nativead;

public interface LevelPlayNativeAdListener {
}
