/*
 * Lazily produces a value chosen by kind. Kind 0 builds the embedded ad refresh task's onAdLoaded
 * log line from a prefix, 1 returns ServiceProvider.w0 for a ServicesRegistry, and any other kind
 * returns Ld.a for an Ld.
 */
package raltetor;

import app.ads.LogFormatter;

import com.inmobi.media.Ld;
import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import kotlin.jvm.functions.Function0;

public final class RefreshLoadedLogMessage implements Function0 {
    public final int kind;
    public final Object first;

    /**
     * The argument order is the object first and then kind, the reverse of the two-argument
     * runnables.
     */
    public RefreshLoadedLogMessage(Object first, int kind) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LogFormatter.concat(new StringBuilder(), (String) this.first, " EmbeddedAdRefreshTask: onAdLoaded");
            case 1:
                return ServiceProvider.w0((ServicesRegistry) this.first);
            default:
                return Ld.a((Ld) this.first);
        }
    }
}
