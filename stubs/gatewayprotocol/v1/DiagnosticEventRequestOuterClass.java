// Stand-in for Unity Ads' generated protobuf classes gatewayprotocol.v1.DiagnosticEventRequestOuterClass
// (not served): the diagnostic events the SDK batches for its gateway.
package gatewayprotocol.v1;

public final class DiagnosticEventRequestOuterClass {
    private DiagnosticEventRequestOuterClass() {
    }

    public static final class DiagnosticEvent {
        private final String placementId;

        public DiagnosticEvent(String placementId) {
            this.placementId = placementId;
        }

        /** As in protobuf, an unset placement id reads as "". */
        public String getPlacementId() {
            return placementId == null ? "" : placementId;
        }
    }
}
