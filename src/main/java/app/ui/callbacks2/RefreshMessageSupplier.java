/*
 * A Function0 that returns a value chosen by kind: the result of a static provider call for kinds
 * 1 to 3, Unit for kind 0, and a fixed message for any other kind. It holds no target, so each
 * result depends only on kind and on what the called methods return.
 */
package app.ui.callbacks2;

import com.bralerix.ai.art.activity.AlleDorResultActivity;
import com.unity3d.services.core.di.ServiceProvider;

import ad.scene.AdScenes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Supplier shared by several callers; kind selects the returned value.
public final class RefreshMessageSupplier implements Function0
{

    public final int kind;

    public RefreshMessageSupplier(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                // Kinds 1 to 3 return whatever the called static method yields, unchanged.
                return com.moloco.sdk.service_locator.a_2.k_2.h();
            case 2:
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.n_2.a();
            case 3:
                return ServiceProvider.V0();
            case 0: {
                AlleDorResultActivity.Companion companion = AlleDorResultActivity.Companion;
                return Unit.INSTANCE;
            }
            default:
        }
        // Every kind outside 0 to 3, for example 4 or -1, falls through to here and gets the fixed
        // text.
        AdScenes scenes = AdScenes.INSTANCE;
        return "refreshAdConfig: scenes is empty";
    }
}
