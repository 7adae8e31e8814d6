package ads.bridge;

import gatewayprotocol.v1.DiagnosticEventRequestOuterClass;

import java.util.ArrayList;

public final class DiagnosticEventPlacementIdFunction implements Function3 {
    public final AppHolder host;

    public DiagnosticEventPlacementIdFunction(AppHolder appHolder) {
        this.host = appHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        DiagnosticEventRequestOuterClass.DiagnosticEvent diagnosticEvent = (DiagnosticEventRequestOuterClass.DiagnosticEvent) arrayList.get(0);
        this.host.getClass();
        return diagnosticEvent.getPlacementId();
    }
}
