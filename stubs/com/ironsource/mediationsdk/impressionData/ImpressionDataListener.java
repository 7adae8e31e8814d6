// Stand-in for the ironSource mediation SDK's ImpressionDataListener (not served here): a plain interface with only the members this project uses.
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
    void onImpressionSuccess(ImpressionData impressionData);
}
