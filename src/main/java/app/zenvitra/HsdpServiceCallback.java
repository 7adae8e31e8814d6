/*
 * Abstract callback on HsdpServiceCallbackBase tied to a c_2 session; every hook receives a
 * service identifier string, and onProgress also gets an int code and an extra string.
 */
package app.zenvitra;

import protocol.HsdpServiceCallbackBase;

public abstract class HsdpServiceCallback extends HsdpServiceCallbackBase {

    public final com.google.android.play.core.hsdp.service.c_2 session;

    public HsdpServiceCallback(com.google.android.play.core.hsdp.service.c_2 session) {
        super();
        // Unlike ConnectionCallback, session is stored without a null check.
        this.session = session;
    }

    public abstract void onStarted(String serviceId);

    public abstract void onError(String serviceId);

    public abstract void onProgress(int progressCode, String serviceId, String extra);

    public abstract void onCompleted(String serviceId);

    public abstract void onCancelled(String serviceId);
}
