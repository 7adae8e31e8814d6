// Stand-in for the ironSource Ad Quality SDK's ISAdQualityInitListener (not served here): a plain interface with only the members this project uses.
package com.ironsource.adqualitysdk.sdk;

public interface ISAdQualityInitListener {
    void adQualitySdkInitSuccess();
    void adQualitySdkInitFailed(ISAdQualityInitError error, String message);
}
