// Stand-in for the IAB Open Measurement SDK's VastProperties (appodeal build; not served here): measures
// nothing without network, only keeps the session state the calls give it.
package com.iab.omid.library.appodeal.adsession.media;

public final class VastProperties {
    private final boolean skippable;
    private final float skipOffset;
    private final boolean autoPlay;
    private final Position position;

    private VastProperties(boolean skippable, float skipOffset, boolean autoPlay, Position position) {
        this.skippable = skippable;
        this.skipOffset = skipOffset;
        this.autoPlay = autoPlay;
        this.position = position;
    }

    public static VastProperties createVastPropertiesForSkippableMedia(float skipOffset, boolean autoPlay, Position position) {
        return new VastProperties(true, skipOffset, autoPlay, position);
    }

    public static VastProperties createVastPropertiesForNonSkippableMedia(boolean autoPlay, Position position) {
        return new VastProperties(false, 0f, autoPlay, position);
    }

}
