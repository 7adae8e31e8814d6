/*
 * zzg supplier that, on each zza call, returns the object HsdpDeepLinkServiceFactory's static
 * helper builds from the stored context; nothing is cached here.
 */
package app.zenvitra;

import android.content.Context;

import com.google.android.gms.internal.playcore_hsdp.zzg;
import com.google.android.play.core.hsdp.service.HsdpDeepLinkServiceFactory;

public final class DeepLinkServiceSupplier implements zzg {

    public final Context context;

    public DeepLinkServiceSupplier(Context context) {
        this.context = context;
    }

    @Override
    public Object zza() {
        return HsdpDeepLinkServiceFactory._lambda$createInternal$1(context);
    }
}
