// Stand-in for Unity Ads' gateway protocol messages (gatewayprotocol.v1, protobuf classes inside the Unity SDK), whose diagnostic events the project's callbacks pass along; Unity Ads is not served.
package gatewayprotocol.v1;

public final class DiagnosticEventRequestOuterClass {
    private DiagnosticEventRequestOuterClass() {
    }

    /** One diagnostic event of the ad SDK; the callers read only its placement id. */
    public static final class DiagnosticEvent {
        private String placementId = "";

        public String getPlacementId() {
            return placementId;
        }
    }
}
