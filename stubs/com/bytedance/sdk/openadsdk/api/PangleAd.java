// Stand-in for the Pangle SDK's PangleAd (not served here): a plain interface with only the members this project uses.
package com.bytedance.sdk.openadsdk.api;

public interface PangleAd {
    java.util.Map<String, Object> getMediaExtraInfo();
    String getPlacementId();
}
