// Stand-in for the Fyber Marketplace SDK's InneractiveContentController (not served here): a plain class with only the members this project uses.
package com.fyber.inneractive.sdk.external;

public class InneractiveContentController {
    private VideoContentListener eventsListener;
    public void setEventsListener(VideoContentListener eventsListener) { this.eventsListener = eventsListener; }
    public VideoContentListener getEventsListener() { return eventsListener; }
}
