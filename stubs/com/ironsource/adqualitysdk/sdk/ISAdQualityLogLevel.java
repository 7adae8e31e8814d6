// Stand-in for the ironSource Ad Quality SDK's ISAdQualityLogLevel (not served here): a plain enum with only the members this project uses.
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityLogLevel {
    NONE, ERROR, WARNING, INFO, DEBUG, VERBOSE;
    /** Whether a message at level prints when this is the configured level. */
    public boolean shouldPrintLog(ISAdQualityLogLevel level) { return level != NONE && level.ordinal() <= ordinal(); }
}
