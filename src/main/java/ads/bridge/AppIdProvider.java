package ads.bridge;

import com.qq.e.comm.managers.status.APPStatus;

import java.util.ArrayList;

public final class AppIdProvider implements Function3 {
    public final AppStatusSource source;

    public AppIdProvider(AppStatusSource appStatusSource) {
        this.source = appStatusSource;
    }

    @Override // ads.bridge.Function3
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        APPStatus status = (APPStatus) arrayList.get(0);
        this.source.getClass();
        return status.getAPPID();
    }
}
