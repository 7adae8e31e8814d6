// Stand-in for the Moloco SDK's MolocoAdError (not served here): only the members this project calls.
package com.moloco.sdk.publisher;

public class MolocoAdError {
    public enum ErrorType {
        UNKNOWN(1000, "Unknown error"),
        SDK_INIT_ERROR(1001, "SDK is not initialized"),
        AD_LOAD_FAILED(2000, "Ad failed to load"),
        AD_LOAD_BID_FAILED(2001, "Bid response is empty"),
        AD_SHOW_ERROR(3000, "Ad failed to show"),
        AD_SHOW_ERROR_NOT_LOADED(3001, "Ad is not loaded"),
        AD_BID_PARSE_ERROR(4000, "Bid token error");

        private final int errorCode;
        private final String description;

        ErrorType(int errorCode, String description) {
            this.errorCode = errorCode;
            this.description = description;
        }

        public int getErrorCode() { return errorCode; }
        public String getDescription() { return description; }
    }

    public enum AdCreateError {
        SDK_INIT_WAS_NOT_COMPLETED(100, "SDK init was not completed"),
        INVALID_AD_UNIT_ID(101, "Ad unit id is empty or unknown");

        private final int errorCode;
        private final String description;

        AdCreateError(int errorCode, String description) {
            this.errorCode = errorCode;
            this.description = description;
        }

        public int getErrorCode() { return errorCode; }
        public String getDescription() { return description; }
    }

    private final String networkName;
    private final String adUnitId;
    private final ErrorType errorType;
    private final String description;

    public MolocoAdError(String networkName, String adUnitId, ErrorType errorType, String description) {
        this.networkName = networkName;
        this.adUnitId = adUnitId;
        this.errorType = errorType;
        this.description = description;
    }

    public String getNetworkName() { return networkName; }
    public String getAdUnitId() { return adUnitId; }
    public ErrorType getErrorType() { return errorType; }
    public String getDescription() { return description; }

    @Override
    public String toString() {
        return "MolocoAdError(adUnitId=" + adUnitId + ", errorType=" + errorType + ", description=" + description + ")";
    }
}
