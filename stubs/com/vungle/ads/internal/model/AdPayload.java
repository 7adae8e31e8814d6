// Stand-in for the Vungle SDK's AdPayload (not served here): a plain class with only the members this project uses.
package com.vungle.ads.internal.model;

public class AdPayload {
    public static class AdUnit { private String campaign; private Object templateSettings; public String getCampaign() { return campaign; } public Object getTemplateSettings() { return templateSettings; } }
    public static class CacheableReplacement { private String url; public String getUrl() { return url; } }
    private AdUnit adUnit;
    public AdUnit adUnit() { return adUnit; }
}
