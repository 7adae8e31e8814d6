/*
 * Runnable that sends the stored bundle to the IHpoaService held by the client's connection
 * manager, returning quietly when no service is set.
 */
package app.zenvitra;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import protocol.IHpoaService;

public final class EndSessionRunnable implements Runnable {

    public final Bundle bundle;
    public final com.google.android.play.core.hsdp.service.l_2 client;

    public EndSessionRunnable(com.google.android.play.core.hsdp.service.l_2 client, Bundle bundle) {
        this.client = client;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        com.google.android.play.core.hsdp.service.l_2 hpoaClient = client;
        Bundle params = this.bundle;
        IHpoaService hpoaService;
        try {
            ServiceConnectionManager cm = hpoaClient.a;
            if (cm == null) {
                // A missing manager throws NullPointerException, which the RemoteException handler
                // below does not catch, so it reaches whoever runs this.
                throw null;
            }
            hpoaService = (IHpoaService) cm.service;
            if (hpoaService == null) {
                return;
            }
            hpoaService.endSession(params);
        } catch (RemoteException e) {
            Log.e("HpoaClientImpl", "Failed to call hpoaService.endSession", e);
        }
    }
}
