// Stand-in for the Smaato SDK's VastScenarioCreativeData (not served here): a plain class with only the members this project uses.
package com.smaato.sdk.video.vast.model;

public class VastScenarioCreativeData {
    public String id;
    public String adId;
}
