// Stand-in for the IAB Open Measurement SDK's ErrorType (tradplus build; not served here): measures
// nothing without network, only keeps the session state the calls give it.
package com.iab.omid.library.tradplus.adsession;

public enum ErrorType { GENERIC, VIDEO }
