/*
 * Runs one of four deferred actions on a single stored object, picked by kind: an already-folded
 * message for a fold style, a HandleInvocationsFromAdViewer.y call, a refresh of a resource list
 * fragment's view model, and binding a sticker loading holder to its loading state.
 */
package com.kk.valtara.tradplus.ad.nativead;

import app.mix.list.MixResourceListFragment;

import com.kk.valtara.config.AdFoldStyle;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import loading.LoadingViews;

import sticker.StickerLoadingViewHolder;

public final class NativeAdShowerFoldFunction implements Function0 { public final int kind;
    public final Object first;

    @Override
    public final Object invoke() {
        Object first = this.first;
        switch(kind) {
            case 0:
                return TradPlusNativeAdShower.alreadyFoldedMessage((AdFoldStyle)first);
            case 1:
                return HandleInvocationsFromAdViewer.y((HandleInvocationsFromAdViewer)first);
            case 2:
                {
                    MixResourceListFragment.Companion companion = MixResourceListFragment.Companion;
                    ((MixResourceListFragment)first).getViewModel().refresh();
                    // The refresh is done only for its side effect, so this branch returns Unit.
                    return Unit.INSTANCE;
                }
            default:
                {
                    StickerLoadingViewHolder holder = (StickerLoadingViewHolder)first;
                    // loadingState is read when invoke runs, not at construction, so the holder is
                    // bound to its state at that moment.
                    return LoadingViews.bind(holder, holder.loadingState);
                }
        }
    }

    /**
     * Parameters come as object then kind, the reverse of the three-argument siblings.
     */
    public NativeAdShowerFoldFunction(Object object, int n) {
        this.kind = n;
        this.first = object;
    }

}
