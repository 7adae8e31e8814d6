// Stand-in for the Amazon DTB SDK's DTBAdResponse (not served here): a plain class with only the members this project uses.
package com.amazon.device.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DTBAdResponse {
    private String crid;
    public String getCrid() { return crid; }
    private final Map<String, String> defaultVideoAdsRequestCustomParams = new HashMap<>();
    public Map<String, String> getDefaultVideoAdsRequestCustomParams() { return defaultVideoAdsRequestCustomParams; }
    private final List<DTBAdSize> dtbAds = new ArrayList<>();
    public List<DTBAdSize> getDTBAds() { return dtbAds; }
    private final Map<String, List<String>> renderingMap = new HashMap<>();
    public Map<String, List<String>> getRenderingMap() { return renderingMap; }
    private final Map<DTBAdSize, String> pricePoints = new HashMap<>();
    /** The price points of one ad size; "" when it has none. */
    public String getPricePoints(DTBAdSize size) { String p = pricePoints.get(size); return p == null ? "" : p; }
}
