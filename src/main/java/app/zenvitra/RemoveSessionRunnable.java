/*
 * Runnable that, when run, removes sessionId from the collection at manager.b.c, the same removal
 * RemoveSessionTaskRunnable performs.
 */
package app.zenvitra;

public final class RemoveSessionRunnable implements Runnable {

    public final com.google.android.play.core.hsdp.service.b_2 manager;
    public final String sessionId;

    public RemoveSessionRunnable(com.google.android.play.core.hsdp.service.b_2 manager, String sessionId) {
        this.manager = manager;
        this.sessionId = sessionId;
    }

    @Override
    public final void run() {
        this.manager.b.c.remove(this.sessionId);
    }
}
