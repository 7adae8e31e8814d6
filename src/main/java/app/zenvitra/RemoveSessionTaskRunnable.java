/*
 * Runnable that, when run, removes sessionId from manager.b.c; its behaviour matches
 * RemoveSessionRunnable exactly.
 */
package app.zenvitra;

public final class RemoveSessionTaskRunnable implements Runnable {

    public final com.google.android.play.core.hsdp.service.b_2 manager;
    public final String sessionId;

    public RemoveSessionTaskRunnable(com.google.android.play.core.hsdp.service.b_2 manager, String sessionId) {
        this.manager = manager;
        this.sessionId = sessionId;
    }

    @Override
    public final void run() {
        manager.b.c.remove(sessionId);
    }
}
