// Stand-in for the Yandex Mobile Ads SDK's ImpressionData (not served here): a plain class with only the members this project uses.
package com.yandex.mobile.ads.common;

public class ImpressionData {
    private String rawData;
    public String getRawData() { return rawData; }
}
