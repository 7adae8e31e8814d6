// Stand-in for the Yandex Mobile Ads SDK's VideoAd (not served here): a plain class with only the members this project uses.
package com.yandex.mobile.ads.video.playback.model;

public class VideoAd {
    private MediaFile mediaFile;
    public MediaFile getMediaFile() { return mediaFile; }
}
