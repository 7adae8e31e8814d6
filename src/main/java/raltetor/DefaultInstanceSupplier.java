/*
 * Supplies an object on demand as a Kotlin Function0, choosing the source by kind. Kind 0 builds a
 * default Gson, 1 calls TradPlusNativeAdShower.foldStyleRequiresMediaMessage, 2 calls
 * MolocoUnityPlugin.a, and any other value calls ServiceProvider.G0.
 */
package raltetor;

import com.google.gson.GsonBuilder;
import com.kk.valtara.tradplus.ad.nativead.TradPlusNativeAdShower;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityPlugin;
import com.unity3d.services.core.di.ServiceProvider;

import kotlin.jvm.functions.Function0;

public final class DefaultInstanceSupplier implements Function0 {
    public final int kind;

    public DefaultInstanceSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A new Gson is created on every invoke; nothing is cached.
                return new GsonBuilder().create();
            case 1:
                return TradPlusNativeAdShower.foldStyleRequiresMediaMessage();
            case 2:
                return MolocoUnityPlugin.a();
            default:
                return ServiceProvider.G0();
        }
    }
}
