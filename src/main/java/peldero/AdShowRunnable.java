/*
 * Runs one of three deferred actions selected by kind. Kind 0 tells a FullscreenAdListener that an
 * ad was shown with its ShowParams, and kind 1 passes an ol_2 and a Bitmap to Xk.a. Any other kind
 * delivers a PendingMessage to its target's handleMessage and then marks it processed.
 */
package peldero;

import android.graphics.Bitmap;

import taltatec.FullscreenAdListener;

import ads.show.ShowParams;

import com.inmobi.media.Xk;
import com.inmobi.media.ol_2;

import log.Logger;

import playback.PendingMessage;
import playback.PlaybackError;
import playback.SuspendHelper;

public final class AdShowRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public AdShowRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((FullscreenAdListener) this.first).onAdShowed((ShowParams) this.second);
                return;
            case 1:
                Xk.a((ol_2) this.first, (Bitmap) this.second);
                return;
            default:
                PendingMessage message = (PendingMessage) this.second;
                ((SuspendHelper) this.first).getClass();
                try {
                    synchronized (message) {
                    }
                    try {
                        // handleMessage receives the message's what code and its data payload.
                        message.target.handleMessage(message.what, message.data);
                        return;
                    } finally {
                        // Runs whether handleMessage returns or throws, so the message is marked
                        // processed even after a failure.
                        message.markProcessed(true);
                    }
                } catch (PlaybackError e) {
                    Logger.d("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
        }
    }
}
