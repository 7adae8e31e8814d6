// Stand-in for the Amazon DTB SDK's DTBAdSize (not served here): a plain class with only the members this project uses.
package com.amazon.device.ads;

public class DTBAdSize {
    private Object dTBAdType;
    public Object getDTBAdType() { return dTBAdType; }
    private String slotUUID;
    public String getSlotUUID() { return slotUUID; }
    private org.json.JSONObject pubSettings;
    public org.json.JSONObject getPubSettings() { return pubSettings; }
}
