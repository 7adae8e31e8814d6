/*
 * Adapts a one-argument function: it casts the input to AppSetIdInfo and returns the result of
 * V1.a for it.
 */
package ads.appset;

import com.google.android.gms.appset.AppSetIdInfo;
import com.inmobi.media.V1;

import kotlin.jvm.functions.Function1;

public final class AppSetIdConverter implements Function1 {
    @Override
	public final Object invoke(Object p1) {
        return V1.a((AppSetIdInfo) p1);
    }
}
