package com.giphy.sdk.core.network.api;

import org.chromium.net.impl.i_2;
import org.chromium.net.impl.j_2;

/**
 * Cronet's error-wrapping step for a request (org.chromium.net.impl.i_2), as
 * biz.jallevan.mobileads.MultiRunnable kind 5 builds it with kind 3: it runs the callback, and a
 * throw puts the request into its error state.
 */
public final class ErrorSettingRunnable implements Runnable {
    public final int kind;
    public final i_2 request;
    public final j_2.a_2 callback;

    public ErrorSettingRunnable(int kind, i_2 request, j_2.a_2 callback) {
        this.kind = kind;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            callback.run();
        } catch (Throwable t) {
            request.error = t;
        }
    }
}
