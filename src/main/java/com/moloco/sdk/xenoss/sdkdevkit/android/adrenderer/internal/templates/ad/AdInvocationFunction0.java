/*
 * No-argument function that dispatches on kind to one of three calls, each given the stored target
 * and value cast to the types that call needs. Kind 0 builds through KeyboardLayout.create, kind 1
 * calls HandleInvocationsFromAdViewer.O, and any other kind calls ServiceProvider.T.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad;

import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;
import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;
import com.unity3d.services.core.di.UnityAdsModule;

import kotlin.jvm.functions.Function0;

public final class AdInvocationFunction0 implements Function0 {
    public final int kind;
    public final Object target;
    public final Object value;

    /**
     * Unlike DispatchingFunction0 and TaggedFunction2, this constructor takes kind first, before
     * the target.
     */
    public AdInvocationFunction0(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return KeyboardLayout.create((String) this.target, (KeyboardLayout) this.value);
            case 1:
                HandleInvocationsFromAdViewer handleInvocationsFromAdViewer = (HandleInvocationsFromAdViewer) this.target;
                // The arguments go in reverse order here: the value first, as an AdObject, then
                // the target.
                return HandleInvocationsFromAdViewer.O((AdObject) this.value, handleInvocationsFromAdViewer);
            default:
                return ServiceProvider.T((UnityAdsModule) this.target, (ServicesRegistry) this.value);
        }
    }
}
