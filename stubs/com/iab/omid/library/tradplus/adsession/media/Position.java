// Stand-in for the IAB Open Measurement SDK's Position (tradplus build; not served here): measures
// nothing without network, only keeps the session state the calls give it.
package com.iab.omid.library.tradplus.adsession.media;

public enum Position { PREROLL, MIDROLL, POSTROLL, STANDALONE }
