/*
 * Zero-argument function that computes one of eleven values from a stored target, selected by
 * kind; the target's type must match the kind or the cast throws. Several kinds delegate to static
 * helpers, kind 0 loads resources for the helper's activity and yields true, and kinds 5, 7, 8 and
 * 9 build log or error message strings from the target.
 */
package ai.art;

import com.inmobi.media.H1;
import com.moloco.sdk.internal.publisher.I;
import com.unity3d.ads.core.data.repository.AndroidCacheRepository;
import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;
import com.unity3d.services.core.di.UnityAdsModule;

import app.common.resource.ResourceUtils;

import syreza.BannerAdManager;
import valtara.loader.WaterfallAd;
import diy.font.DiyFontFragment;
import settings.SettingsResources;

import kotlin.jvm.functions.Function0;

public final class DeferredValue implements Function0 {
    public final Object target;
    public final int kind;

    public DeferredValue(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ResourceUtils.load(((AlleDorPermissionHelper)this.target).getFragmentActivity());
                return true;
            case 1:
                return I.b((I)this.target);
            case 2:
                return AndroidCacheRepository.a((AndroidCacheRepository)this.target);
            case 3:
                return ServiceProvider.N0((UnityAdsModule)this.target);
            case 4:
                return ServiceProvider.m((ServicesRegistry)this.target);
            case 5:
                // Here the target must be an Exception; when getMessage() is null the class's
                // simple name is used, so an IllegalStateException without a message gives
                // "saveWallpaper failed IllegalStateException".
                Throwable rootCause = (Exception)this.target;
                String message = rootCause.getMessage();
                if(message == null) {
                    message = rootCause.getClass().getSimpleName();
                }
                return "saveWallpaper failed " + message;
            case 6:
                return H1.a((H1)this.target);
            case 7:
                // The target is a String name, joined as-is into the warning text.
                return "AdTracker " + (String)this.target + " sendTracker: tracker is null, please use registerTracker(). ";
            case 8:
                return ((BannerAdManager)this.target).tag + " --- refill scene ---";
            case 9:
                return ((WaterfallAd)this.target).tag + " --- refill scene ---";
            // Every kind above 9 reaches this branch, so the target must be a DiyFontFragment.
            default:
                return SettingsResources.resolve(((DiyFontFragment)this.target));
        }
    }
}
