/*
 * Resolves an IBinder to an IHsdpService through the usual AIDL lookup; a null binder yields null.
 */
package app.zenvitra;

import android.os.IBinder;
import android.os.IInterface;

import protocol.HsdpServiceProxy;
import protocol.HsdpServiceStub;
import protocol.IHsdpService;

public final class HsdpServiceConverter implements BinderConverter {

    @Override
    public final Object asInterface(IBinder obj) {
        // Touches the stub class before the binder is resolved.
        int stubToken = HsdpServiceStub.initToken;
        if (obj == null) {
            return null;
        }
        String str = "com.google.android.play.core.hsdp.protocol.IHsdpService";
        // A binder living in this process answers with its own implementation, used as is; a
        // remote binder matches nothing and is wrapped in HsdpServiceProxy under the same
        // descriptor.
        IInterface iInterfaceQueryLocalInterface = obj.queryLocalInterface(str);
        IHsdpService service;
        if (iInterfaceQueryLocalInterface instanceof IHsdpService) {
            service = (IHsdpService) iInterfaceQueryLocalInterface;
        } else {
            service = new HsdpServiceProxy(obj, str);
        }
        return service;
    }
}
