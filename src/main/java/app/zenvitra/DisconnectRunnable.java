/*
 * Runnable that tears down the manager's binder link: when a service is held it unregisters the
 * death recipient, drops the service and tells listeners; bound is cleared either way.
 */
package app.zenvitra;

import android.os.IInterface;
import android.util.Log;

public final class DisconnectRunnable implements Runnable {

    public final ServiceConnectionImpl service;

    public DisconnectRunnable(ServiceConnectionImpl service) {
        this.service = service;
    }

    @Override
    public final void run() {
        ServiceConnectionManager manager = this.service.manager;
        if (manager.service != null) {
            if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                Log.i("ServiceConnMgrImpl", "unlinkToDeath");
            }
            IInterface iInterface = manager.service;
            iInterface.asBinder().unlinkToDeath(manager.deathRecipient, 0);
            manager.service = null;
            Log.i("ServiceConnMgrImpl", "notifyOnDisconnected in onServiceDisconnected()");
            // Listeners run after service is nulled, so any that read it see the disconnected
            // state.
            manager.notifyListeners();
        }
        manager.bound = false;
    }
}
