package com.google.gson.internal;

import java.io.IOException;

import org.chromium.net.impl.i_2;
import org.chromium.net.impl.j_2;

/**
 * The open-connection step of a Cronet request (org.chromium.net.impl.i_2) that
 * biz.jallevan.mobileads.MultiRunnable kind 5 hands to the request's error-wrapping step. No
 * network is reached here, so opening fails and the request goes into its error state.
 */
public final class OpenConnectionCallback implements j_2.a_2 {
    public final i_2 request;

    public OpenConnectionCallback(i_2 request) {
        this.request = request;
    }

    @Override
    public void run() throws Exception {
        throw new IOException("No connection is opened for " + request.m);
    }
}
