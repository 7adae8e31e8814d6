/*
 * Identifies a session by a pending intent, a callback binder, or both, and gives tokens value
 * equality. The pending intent takes priority: when it is present, equals and hashCode use it
 * alone; otherwise both use the callback's binder. The constructor rejects a token with neither,
 * which keeps the later checks from failing for any constructed token.
 */
package auth.tab;

import android.app.PendingIntent;
import android.os.IBinder;
import android.support.customtabs.IAuthTabCallback;

public final class AuthTabSessionToken {
    public final IAuthTabCallback callback;
    public final PendingIntent pendingIntent;

    public AuthTabSessionToken(IAuthTabCallback iBrowserServiceCallback, PendingIntent pendingIntent) {
        if (iBrowserServiceCallback == null && pendingIntent == null) {
            throw new IllegalStateException("AuthTabSessionToken must have either a session id or a callback (or both).");
        }
        this.callback = iBrowserServiceCallback;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AuthTabSessionToken) {
            AuthTabSessionToken authTabSessionToken = (AuthTabSessionToken) obj;
            boolean z = this.pendingIntent == null;
            // Tokens differ when only one has a pending intent, even if they share a callback.
            if (z != (authTabSessionToken.pendingIntent == null)) {
                return false;
            }
            if (!z) {
                return this.pendingIntent.equals(authTabSessionToken.pendingIntent);
            }
            // The constructor guarantees a callback whenever the pending intent is null, so these
            // throws do not fire for a constructed token.
            IAuthTabCallback iAuthTabCallback = this.callback;
            if (iAuthTabCallback == null) {
                throw new IllegalStateException("AuthTabSessionToken must have valid binder or pending session");
            }
            IBinder asBinder = iAuthTabCallback.asBinder();
            IAuthTabCallback iAuthTabCallback2 = authTabSessionToken.callback;
            if (iAuthTabCallback2 == null) {
                throw new IllegalStateException("AuthTabSessionToken must have valid binder or pending session");
            }
            // Binders are compared rather than callback objects, so two callback objects over the
            // same binder count as equal.
            return asBinder.equals(iAuthTabCallback2.asBinder());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Chooses the same field that equals chooses, so equal tokens hash alike.
        PendingIntent pendingIntent = this.pendingIntent;
        if (pendingIntent != null) {
            return pendingIntent.hashCode();
        }
        IAuthTabCallback iAuthTabCallback = this.callback;
        if (iAuthTabCallback != null) {
            return iAuthTabCallback.asBinder().hashCode();
        }
        throw new IllegalStateException("AuthTabSessionToken must have valid binder or pending session");
    }
}
