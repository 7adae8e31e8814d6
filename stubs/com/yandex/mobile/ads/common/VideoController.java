// Stand-in for the Yandex Mobile Ads SDK's VideoController (not served here): a plain class with only the members this project uses.
package com.yandex.mobile.ads.common;

public class VideoController {
    private VideoEventListener videoEventListener;
    public void setVideoEventListener(VideoEventListener videoEventListener) { this.videoEventListener = videoEventListener; }
    public VideoEventListener getVideoEventListener() { return videoEventListener; }
}
