// Stand-in for Google Mobile Ads next-generation SDK (com.google.android.libraries.ads.mobile.sdk), not served: no network; loads answer with a placeholder ad.
package com.google.android.libraries.ads.mobile.sdk.common;

public final class VideoOptions {
    private final boolean startMuted;

    VideoOptions(boolean startMuted) { this.startMuted = startMuted; }

    public boolean getStartMuted() { return startMuted; }

    public static final class Builder {
        private boolean startMuted = true;

        /** Sets whether video starts muted. */
        public Builder d(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        /** Builds the options. */
        public VideoOptions a() { return new VideoOptions(startMuted); }
    }
}
