// Stand-in for the Ogury (Presage) SDK's PresageOptinVideo (not served here): a plain class with only the members this project uses.
package io.presage.interstitial.optinvideo;

public class PresageOptinVideo {
    private PresageOptinVideoCallback optinVideoCallback;
    public void setOptinVideoCallback(PresageOptinVideoCallback optinVideoCallback) { this.optinVideoCallback = optinVideoCallback; }
    public PresageOptinVideoCallback getOptinVideoCallback() { return optinVideoCallback; }
}
