// Stand-in for the Vungle SDK (old package)'s Advertisement (not served here): a plain class with only the members this project uses.
package com.vungle.warren.model;

import java.util.HashMap;
import java.util.Map;

public class Advertisement {
    private String campaign;
    public String getCampaign() { return campaign; }
    private String adMarketId;
    public String getAdMarketId() { return adMarketId; }
    private final Map<String, String> downloadableUrls = new HashMap<>();
    public Map<String, String> getDownloadableUrls() { return downloadableUrls; }
}
