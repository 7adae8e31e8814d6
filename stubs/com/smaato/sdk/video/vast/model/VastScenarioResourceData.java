// Stand-in for the Smaato SDK's VastScenarioResourceData (not served here): a plain class with only the members this project uses.
package com.smaato.sdk.video.vast.model;

public class VastScenarioResourceData {
    public java.util.List<StaticResource> staticResources;
}
