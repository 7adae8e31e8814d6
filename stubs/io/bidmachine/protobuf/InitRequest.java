// Stand-in for the BidMachine SDK's InitRequest protobuf message (not served here): only the builder
// setters this project calls (the advertising id and the device model).
package io.bidmachine.protobuf;

public final class InitRequest {
    private InitRequest() {}

    public static final class Builder {
        private String ifa = "";
        private String model = "";

        public Builder setIfa(String ifa) {
            this.ifa = ifa;
            return this;
        }

        public Builder setModel(String model) {
            this.model = model;
            return this;
        }
    }
}
