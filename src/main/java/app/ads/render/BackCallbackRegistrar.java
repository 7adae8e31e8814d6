/*
 * Registers an AdActivityBackCallback on an OnBackInvokedDispatcher at priority 0, the platform's
 * default back-callback priority.
 */
package app.ads.render;

import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistrar {
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, AdActivityBackCallback callback) {
        dispatcher.registerOnBackInvokedCallback(0, callback);
    }
}
