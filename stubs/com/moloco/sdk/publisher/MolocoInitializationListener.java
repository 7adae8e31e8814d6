// Stand-in for the Moloco SDK's MolocoInitializationListener (not served here).
package com.moloco.sdk.publisher;

public interface MolocoInitializationListener {
    void onMolocoInitializationStatus(MolocoInitStatus status);
}
