// Stand-in for the TradPlus SDK's TPError (not served here): the error an adapter reports.
package com.tradplus.ads.base.common;

public class TPError {
    private String errorType;
    private String errorCode;
    private String tpErrorCode;
    private String errorMessage;

    public TPError() {}

    public TPError(String errorType) { this.errorType = errorType; }

    public String getErrorType() { return errorType; }
    public String getErrorCode() { return errorCode; }
    public void setErrorCode(String errorCode) { this.errorCode = errorCode; }
    public String getTpErrorCode() { return tpErrorCode; }
    public void setTpErrorCode(String tpErrorCode) { this.tpErrorCode = tpErrorCode; }
    public String getErrorMessage() { return errorMessage; }
    public void setErrorMessage(String errorMessage) { this.errorMessage = errorMessage; }

    @Override
    public String toString() { return "TPError{" + errorType + ", " + errorCode + ", " + errorMessage + "}"; }
}
