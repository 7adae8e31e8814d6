// Stand-in for the Smaato SDK's ApiAdResponse (not served here): a plain class with only the members this project uses.
package com.smaato.sdk.core.api;

public class ApiAdResponse {
    private String creativeId;
    public String getCreativeId() { return creativeId; }
    private byte[] body;
    public byte[] getBody() { return body; }
}
