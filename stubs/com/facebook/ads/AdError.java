// Stand-in for the Meta Audience Network SDK's AdError (not served here): a plain class with only the members this project uses.
package com.facebook.ads;

public class AdError {
    private final int errorCode; private final String errorMessage;
    public AdError(int errorCode, String errorMessage) { this.errorCode = errorCode; this.errorMessage = errorMessage; }
    public int getErrorCode() { return errorCode; }
    public String getErrorMessage() { return errorMessage; }
}
