// Stand-in for the Yandex Mobile Ads SDK's VideoAdPlaybackListener (not served here): a plain interface with only the members this project uses.
package com.yandex.mobile.ads.video.playback;

public interface VideoAdPlaybackListener {
}
