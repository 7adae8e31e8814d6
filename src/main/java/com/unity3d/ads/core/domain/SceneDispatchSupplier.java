/*
 * Kotlin Function0 that holds two objects: for kind 0 it passes the AdObject and handler to a
 * static call, and for any other kind it builds a click-dispatch log line from a placement and a
 * delegate oid.
 */
package com.unity3d.ads.core.domain;

public final class SceneDispatchSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public final Object payload;

    public SceneDispatchSupplier(final int kind, final Object target, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                final HandleInvocationsFromAdViewer handler = (HandleInvocationsFromAdViewer) payload;
                // The handler is stored in payload and the AdObject in target, and they are passed
                // in that reversed order.
                return HandleInvocationsFromAdViewer.e((com.unity3d.ads.core.data.model.AdObject) target, handler);
            default:
                final ad.scene.AdPlacement adPlacement = (ad.scene.AdPlacement) target;
                return adPlacement.getOid() + " SceneAbstract dispatchAdClicked: delegateOid: " + (String) payload;
        }
    }
}
