// Stand-in for the Smaato SDK's VastCompanionScenario (not served here): a plain class with only the members this project uses.
package com.smaato.sdk.video.vast.model;

public class VastCompanionScenario {
    public VastScenarioResourceData resourceData;
    public String companionClickThrough;
}
