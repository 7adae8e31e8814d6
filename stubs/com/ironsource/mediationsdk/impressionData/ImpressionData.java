// Stand-in for the ironSource mediation SDK's ImpressionData (not served here): a plain class with only the members this project uses.
package com.ironsource.mediationsdk.impressionData;

public class ImpressionData {
    private final org.json.JSONObject allData;
    public ImpressionData(org.json.JSONObject allData) { this.allData = allData; }
    public org.json.JSONObject getAllData() { return allData; }
}
