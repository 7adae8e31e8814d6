// Stand-in for the Ogury (Presage) SDK's PresageOptinVideoCallback (not served here): a plain interface with only the members this project uses.
package io.presage.interstitial.optinvideo;

public interface PresageOptinVideoCallback {
}
