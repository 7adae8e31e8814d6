// Stand-in for the InMobi SDK's AdUnit (not served here): a plain class with only the members this project uses.
package com.inmobi.ads;

public final class AdUnit {
    public enum AdMarkupType { AD_MARKUP_TYPE_UNKNOWN, AD_MARKUP_TYPE_INM_HTML, AD_MARKUP_TYPE_INM_JSON }
    public enum AdCreativeType { AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN, AD_CREATIVE_TYPE_DISPLAY, AD_CREATIVE_TYPE_VIDEO }
}
