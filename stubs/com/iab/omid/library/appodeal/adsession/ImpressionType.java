// Stand-in for the IAB Open Measurement SDK's ImpressionType (appodeal build; not served here): measures
// nothing without network, only keeps the session state the calls give it.
package com.iab.omid.library.appodeal.adsession;

public enum ImpressionType { DEFINED_BY_JAVASCRIPT, UNSPECIFIED, LOADED, BEGIN_TO_RENDER, ONE_PIXEL, VIEWABLE, AUDIBLE, OTHER }
