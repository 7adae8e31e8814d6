// Stand-in for the Smaato SDK's AdResponse (not served here): a plain class with only the members this project uses.
package com.smaato.sdk.core.mvvm.model;

import java.util.ArrayList;
import java.util.List;

public class AdResponse {
    private Object vastObject;
    public Object getVastObject() { return vastObject; }
    private String clickUrl;
    public String getClickUrl() { return clickUrl; }
    private final List<String> clickTrackingUrls = new ArrayList<>();
    public List<String> getClickTrackingUrls() { return clickTrackingUrls; }
}
