// Stand-in for the Fyber Marketplace SDK's InneractiveAdSpot (not served here): a plain class with only the members this project uses.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdSpot {
    public static class AdContent { private boolean fullscreenAd; private boolean videoAd; public boolean isFullscreenAd() { return fullscreenAd; } public boolean isVideoAd() { return videoAd; } }
    private final AdContent adContent = new AdContent();
    public AdContent getAdContent() { return adContent; }
    private InneractiveUnitController selectedUnitController;
    public InneractiveUnitController getSelectedUnitController() { return selectedUnitController; }
}
