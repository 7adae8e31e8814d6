/*
 * Kotlin Function0 whose result depends on kind: kinds 0, 1 and 3 forward the target to a static
 * accessor, kind 2 builds a reward log line from ad-unit state, and every other kind builds a
 * config-parse error line.
 */
package com.unity3d.ads.adplayer;

public final class AdPlayerSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public AdPlayerSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return AndroidFullscreenWebViewAdPlayer.a((AndroidFullscreenWebViewAdPlayer) this.target);
            case 1:
                return com.unity3d.services.core.di.ServiceProvider.F2((com.unity3d.services.core.di.ServicesRegistry) this.target);
            case 2: {
                ads.state.AdUnitState state = (ads.state.AdUnitState) this.target;
                // Example: oid "u1" gives "u1 onAdUnitRewardEarned " followed by toShortString().
                return state.oid + " onAdUnitRewardEarned " + state.toShortString();
            }
            case 3:
                return com.inmobi.media.yd_2.a((com.inmobi.media.Md) this.target);
            default:
                // The target must be an Exception; concatenation uses its toString(), and a null
                // target prints "null".
                return "parseLocalConfig: " + (Exception) this.target;
        }
    }
}
