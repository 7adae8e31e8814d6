/*
 * Dispatches a deferred action chosen by kind, holding up to three untyped arguments. Kind 0 tells
 * a FullscreenAdListener that a full-screen ad failed to show, passing an integer code and a
 * description drawn from the FullScreenContentError along with the ShowParams. Every other kind
 * forwards an EnhancedIntentService, an Intent and a TaskCompletionSource to
 * EnhancedIntentService.a.
 */
package peldero;

import android.content.Intent;

import taltatec.FullscreenAdListener;

import ads.show.ShowParams;
import ads.util.AdHelper;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.google.firebase.messaging.EnhancedIntentService;

public final class AdShowFailRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind comes last here, unlike the sibling runnables. The three objects must match the casts
     * made by the chosen branch.
     */
    public AdShowFailRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FullScreenContentError error = (FullScreenContentError) this.second;
                int code = error.a().d();
                String message = AdHelper.describeFullScreenError(error);
                ((FullscreenAdListener) this.first).onAdFailedToShow(code, message, (ShowParams) this.third);
                return;
            default:
                EnhancedIntentService.a((EnhancedIntentService) this.first, (Intent) this.second, (TaskCompletionSource) this.third);
                return;
        }
    }
}
