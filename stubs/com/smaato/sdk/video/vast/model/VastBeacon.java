// Stand-in for the Smaato SDK's VastBeacon (not served here): a plain class with only the members this project uses.
package com.smaato.sdk.video.vast.model;

public class VastBeacon {
    public String uri;
}
