// Stand-in for the Smaato SDK's VastScenario (not served here): a plain class with only the members this project uses.
package com.smaato.sdk.video.vast.model;

public class VastScenario {
    public Object vastMediaFileScenario;
    public VastCompanionScenario vastCompanionScenario;
}
