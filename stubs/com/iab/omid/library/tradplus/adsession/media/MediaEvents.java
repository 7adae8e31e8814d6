// Stand-in for the IAB Open Measurement SDK's MediaEvents (tradplus build; not served here): measures
// nothing without network, only keeps the session state the calls give it.
package com.iab.omid.library.tradplus.adsession.media;

import com.iab.omid.library.tradplus.adsession.AdSession;

public final class MediaEvents {
    private final AdSession session;
    private String lastEvent;
    private float duration;
    private float volume;

    private MediaEvents(AdSession session) { this.session = session; }

    public static MediaEvents createMediaEvents(AdSession session) {
        if (session == null) throw new IllegalArgumentException("AdSession is null");
        return new MediaEvents(session);
    }

    public void start(float duration, float volume) { this.duration = duration; this.volume = volume; lastEvent = "start"; }
    public void firstQuartile() { lastEvent = "firstQuartile"; }
    public void midpoint() { lastEvent = "midpoint"; }
    public void thirdQuartile() { lastEvent = "thirdQuartile"; }
    public void complete() { lastEvent = "complete"; }
    public void pause() { lastEvent = "pause"; }
    public void resume() { lastEvent = "resume"; }
    public void skipped() { lastEvent = "skipped"; }
    public void volumeChange(float volume) { this.volume = volume; }

}
