// Stand-in for the IAB Open Measurement SDK's ImpressionType (tradplus build; not served here): measures
// nothing without network, only keeps the session state the calls give it.
package com.iab.omid.library.tradplus.adsession;

public enum ImpressionType { DEFINED_BY_JAVASCRIPT, UNSPECIFIED, LOADED, BEGIN_TO_RENDER, ONE_PIXEL, VIEWABLE, AUDIBLE, OTHER }
