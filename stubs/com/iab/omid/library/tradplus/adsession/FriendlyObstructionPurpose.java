// Stand-in for the IAB Open Measurement SDK's FriendlyObstructionPurpose (tradplus build; not served here): measures
// nothing without network, only keeps the session state the calls give it.
package com.iab.omid.library.tradplus.adsession;

public enum FriendlyObstructionPurpose { VIDEO_CONTROLS, CLOSE_AD, NOT_VISIBLE, OTHER }
