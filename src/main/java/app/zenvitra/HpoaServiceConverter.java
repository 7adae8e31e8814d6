/*
 * Turns a raw IBinder into an IHpoaService using the standard AIDL lookup, returning null for a
 * null binder.
 */
package app.zenvitra;

import android.os.IBinder;
import android.os.IInterface;

import protocol.HpoaServiceProxy;
import protocol.HpoaServiceStub;
import protocol.IHpoaService;

public final class HpoaServiceConverter implements BinderConverter {

    @Override
    public final Object asInterface(IBinder obj) {
        // Touches the stub class before the binder is resolved.
        int stubToken = HpoaServiceStub.initToken;
        if (obj == null) {
            return null;
        }
        String str = "com.google.android.play.core.hsdp.protocol.IHpoaService";
        // A binder from this process returns its own implementation, used directly; a remote
        // binder matches nothing and is wrapped in a proxy that makes the cross-process calls.
        IInterface iInterfaceQueryLocalInterface = obj.queryLocalInterface(str);
        IHpoaService service;
        if (iInterfaceQueryLocalInterface instanceof IHpoaService) {
            service = (IHpoaService) iInterfaceQueryLocalInterface;
        } else {
            service = new HpoaServiceProxy(obj, str);
        }
        return service;
    }
}
