// Stand-in for the Jallevan ads SDK (biz.jallevan), not served: no network; loads answer with a placeholder ad.
package biz.jallevan.common;

/** Hears that the SDK's init has finished. */
public interface SdkInitListener {
    void onInitComplete();
}
