package com.applovin.impl.mediation.ads;

import ads.show.ShowParams;

import taltatec.FullscreenAdListener;

/**
 * Delivers a full-screen ad's show event on the main thread. Kind 2: target is the show's
 * FullscreenAdListener and argument its ShowParams.
 */
public final class AdShowedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public AdShowedRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            ((FullscreenAdListener) target).onAdShowed((ShowParams) argument);
        }
    }
}
