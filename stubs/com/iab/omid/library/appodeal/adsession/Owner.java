// Stand-in for the IAB Open Measurement SDK's Owner (appodeal build; not served here): measures
// nothing without network, only keeps the session state the calls give it.
package com.iab.omid.library.appodeal.adsession;

public enum Owner { NATIVE, JAVASCRIPT, NONE }
