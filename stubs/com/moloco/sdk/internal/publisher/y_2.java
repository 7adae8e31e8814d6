// Stand-in for com.moloco.sdk.internal.publisher.y_2 of the Moloco SDK (not served here): its lambda that hands
// an initialization status to the publisher's listener, reached through NativeAdListenerLogFunction (kind 1).
package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.publisher.MolocoInitStatus;
import com.moloco.sdk.publisher.MolocoInitializationListener;

import kotlin.Unit;

public final class y_2 {
    private y_2() {}

    public static Unit b(MolocoInitializationListener listener, MolocoInitStatus status) {
        listener.onMolocoInitializationStatus(status);
        return Unit.INSTANCE;
    }
}
