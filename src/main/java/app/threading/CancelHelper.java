/*
 * Sets the cancelled flag on a runnable that is Cancellable; other runnables are ignored, and
 * anything thrown is swallowed.
 */
package app.threading;

public abstract class CancelHelper {
    public static void setCancelled(Runnable runnable, boolean isCancelled) {
        try {
            if (runnable instanceof app.core.Cancellable) {
                ((app.core.Cancellable) runnable).setCancelled(isCancelled);
            }
        } catch (Throwable th) {
        }
    }
}
