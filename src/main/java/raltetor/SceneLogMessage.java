/*
 * Lazily produces a value chosen by kind. Kind 0 logs onAdLoaded with a fixed "isWaitingAd:
 * false", 1 delegates to TradPlusNativeAdLoader.showFailedMessage, 2 calls a_2.a with a Function1
 * and a string, and 3 calls HandleInvocationsFromAdViewer.a with an AdObject. Any other kind logs
 * a MultiSourceAd starting to load an ad scene, naming the scene's oid.
 */
package raltetor;

import ad.scene.AdSceneState;

import app.ad.MultiSourceAd;

import com.kk.valtara.tradplus.ad.nativead.TradPlusNativeAdLoader;
import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SceneLogMessage implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SceneLogMessage(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String prefix = (String) this.first;
                ((LoggingAdListener) this.second).getClass();
                return prefix + ", onAdLoaded: isWaitingAd: false";
            case 1:
                String message = (String) this.first;
                return TradPlusNativeAdLoader.showFailedMessage((TradPlusNativeAdLoader) this.second, message);
            case 2:
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.a_2.a((Function1) this.second, (String) this.first);
            case 3:
                HandleInvocationsFromAdViewer handleInvocationsFromAdViewer = (HandleInvocationsFromAdViewer) this.first;
                return HandleInvocationsFromAdViewer.a((AdObject) this.second, handleInvocationsFromAdViewer);
            default:
                return ((MultiSourceAd) this.first).prefix + " AdSceneStrongShare onAdSceneLoadStarted: " + ((AdSceneState) this.second).getOid();
        }
    }

    /**
     * Takes second before first and types first as a String, which fits the branches that cast
     * first to String (kinds 0 to 2).
     */
    public SceneLogMessage(int kind, Object second, String first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}
