// Stand-in for the Yandex Mobile Ads SDK's MediaFile (not served here): a plain class with only the members this project uses.
package com.yandex.mobile.ads.video.playback.model;

public class MediaFile {
    private String url;
    public String getUrl() { return url; }
}
