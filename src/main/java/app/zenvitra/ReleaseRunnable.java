/*
 * Runnable that does nothing but call d() on its owner's f field when run.
 */
package app.zenvitra;

public final class ReleaseRunnable implements Runnable {

    public final com.google.android.play.core.hsdp.service.e_2 owner;

    public ReleaseRunnable(com.google.android.play.core.hsdp.service.e_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.f.d();
    }
}
