/*
 * Runnable that looks up the h_2 entry stored under key in service.c, passes it code, and runs
 * onSuccess only when that entry exists and a(code) returns true.
 */
package app.zenvitra;

public final class CallbackRunnable implements Runnable {

    public final com.google.android.play.core.hsdp.service.c_2 service;
    public final String key;
    public final int code;
    public final Runnable onSuccess;

    public CallbackRunnable(com.google.android.play.core.hsdp.service.c_2 service, String key, int code, Runnable onSuccess) {
        this.service = service;
        this.key = key;
        this.code = code;
        this.onSuccess = onSuccess;
    }

    @Override
    public final void run() {
        com.google.android.play.core.hsdp.service.c_2 session = this.service;
        com.google.android.play.core.hsdp.service.h_2 hpoaCallback = (com.google.android.play.core.hsdp.service.h_2) session.c.get(this.key);
        if (hpoaCallback != null && hpoaCallback.a(this.code)) {
            Runnable runnable = this.onSuccess;
            // onSuccess is optional; when it is null the run still does the lookup and the call,
            // with no follow-up.
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
