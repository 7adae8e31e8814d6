// Stand-in for the IAB Open Measurement SDK's AdEvents (tradplus build; not served here): measures
// nothing without network, only keeps the session state the calls give it.
package com.iab.omid.library.tradplus.adsession;

import com.iab.omid.library.tradplus.adsession.media.VastProperties;

public final class AdEvents {
    private final AdSession session;
    private boolean loaded;
    private boolean impressed;

    private AdEvents(AdSession session) { this.session = session; }

    public static AdEvents createAdEvents(AdSession session) {
        if (session == null) throw new IllegalArgumentException("AdSession is null");
        return new AdEvents(session);
    }

    /** Counts one impression per session once it has started. */
    public void impressionOccurred() {
        if (!session.isActive() || impressed) return;
        impressed = true;
    }

    public void loaded() { loaded = true; }

    public void loaded(VastProperties properties) { loaded = true; }
}
