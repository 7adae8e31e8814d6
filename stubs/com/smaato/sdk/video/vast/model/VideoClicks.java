// Stand-in for the Smaato SDK's VideoClicks (not served here): a plain class with only the members this project uses.
package com.smaato.sdk.video.vast.model;

public class VideoClicks {
    public String clickThrough;
    public java.util.List<VastBeacon> clickTrackings;
}
