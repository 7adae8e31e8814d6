/*
 * Kind-switched Runnable. Kind 0 reports an ad-creation failure to the Unity load callback. Any
 * other kind runs an upload callback inside a named trace section, so the work shows up in system
 * traces. The message field serves as the failure text for kind 0 and as part of the trace section
 * name otherwise.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import android.os.Trace;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.publisher.MolocoAdError;

import org.chromium.net.impl.h_2;
import org.chromium.net.impl.j_2;

import tracing.TraceLogger;

public final class UnityLoadRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final String message;
    public final Object payload;

    public UnityLoadRunnable(Object target, String message, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.message = message;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                String text = this.message;
                MolocoAdError.AdCreateError error = (MolocoAdError.AdCreateError) this.payload;
                // The message and AdCreateError are passed on unchanged.
                UnityInterstitialBridge.reportCreateFailure((MolocoUnityLoadCallback) this.target, text, error);
                return;
            default:
                j_2.a_2 uploadCallback = (j_2.a_2) this.payload;
                h_2 uploadSink = (h_2) this.target;
                // getClass makes a null sink fail before the trace section is opened.
                uploadSink.getClass();
                // The section name embeds message, so a message of read yields a name ending in
                // read running callback.
                TraceLogger.beginSection("Cronet JavaUploadDataSinkBase#executeOnUploadExecutor " + this.message + " running callback");
                try {
                    // The sink builds a Runnable from the callback and runs it on this thread,
                    // inside the open section.
                    uploadSink.e(uploadCallback).run();
                } catch (Throwable failure) {
                    // The section is ended even when the callback throws, so begin and end stay
                    // paired. If ending the section also fails, that failure is attached as
                    // suppressed and the original one is rethrown.
                    try {
                        Trace.endSection();
                    } catch (Throwable endFailure) {
                        failure.addSuppressed(endFailure);
                    }
                    throw failure;
                }
                // On normal completion the section is closed exactly once.
                Trace.endSection();
                return;
        }
    }
}
