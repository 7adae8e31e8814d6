/*
 * Connects splash web page events to an InterstitialController. A finished page shows the ad if
 * adInfo is set, and enableSkip sets the owner's skipEnabled flag. cancelTimeout removes the
 * pending timeoutTask from the thread handler, and onJump routes page navigations to the splash
 * manager. Because skipEnabled decides how a jump is handled, its value at the moment of the jump
 * matters.
 */
package com.tp.adx.sdk.ui;

import android.text.TextUtils;

import com.tp.adx.sdk.InnerSplashMgr;
import com.tp.adx.sdk.common.GlobalInner;
import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.util.InnerLog;

import ad.handlers.PayloadUtils;

public final class SplashWebCallback implements KeyboardLayout.SplashCallback {
    public final InterstitialController owner;

    public SplashWebCallback(InterstitialController owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepared() {

    }

    @Override
    public void onFinish() {
        try {
            if (owner.adInfo != null) {
                InterstitialController.showAd(this.owner);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void enableSkip() {
        this.owner.skipEnabled = true;
    }

    @Override
    public void cancelTimeout() {
        InnerTaskManager.getInstance().getThreadHandler().removeCallbacks(this.owner.timeoutTask);
    }

    @Override
    public void onJump(String url) {
        // Empty URLs and URLs starting with :data:text or about:blank are ignored, and so is any
        // jump when there is no splash manager.
        if (!TextUtils.isEmpty(url) && !url.startsWith(":data:text") && !url.startsWith("about:blank")) {
            InnerLog.v("InnerInterSplash", "onJump :" + url);
            if (this.owner.splashMgr != null) {
                if (this.owner.skipEnabled) {
                    InnerSplashMgr.handleJump(this.owner.splashMgr, GlobalInner.getInstance().getContext(), url, true);
                } else {
                    // only jump automatically when the redirect ratio allows it; the attempt is reported either way
                    int autoRedirectRatio = PayloadUtils.getAutoRedirectRatio(this.owner.splashMgr.payloadInfo);
                    // For example, a ratio of 0 opens the URL with the flag false, while any other
                    // ratio opens nothing but is still sent along with the price.
                    if (autoRedirectRatio == 0) {
                        InnerSplashMgr.handleJump(this.owner.splashMgr, GlobalInner.getInstance().getContext(), url, false);
                    }

                    if (this.owner.splashMgr.sendEventMessage != null) {
                        this.owner.splashMgr.sendEventMessage.sendAutoJumpAction(this.owner.splashMgr.bidInfo.getPrice() + "", autoRedirectRatio);
                    }

                }
            }
        }
    }
}
