// Stand-in for the InMobi SDK's Ad model (not served here): a plain holder with only the members
// this project reads.
package com.inmobi.media.ads.network.common.model;

import java.util.HashMap;
import java.util.Map;

public class Ad {
    private String creativeId;
    private String webVast;
    private final Map<String, String> rewards = new HashMap<>();
    private final Map<String, Object> contextData = new HashMap<>();

    public String getCreativeId() { return creativeId; }
    public String getWebVast() { return webVast; }
    public Map<String, String> getRewards() { return rewards; }
    public Map<String, Object> getContextData() { return contextData; }
}
