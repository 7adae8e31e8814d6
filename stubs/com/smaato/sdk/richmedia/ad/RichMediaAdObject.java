// Stand-in for the Smaato SDK's RichMediaAdObject (not served here): a plain class with only the members this project uses.
package com.smaato.sdk.richmedia.ad;

public class RichMediaAdObject {
    private String content;
    public String getContent() { return content; }
}
