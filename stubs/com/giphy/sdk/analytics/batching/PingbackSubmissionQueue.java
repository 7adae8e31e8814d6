// Stand-in for the GIPHY SDK's PingbackSubmissionQueue (com.giphy.sdk:analytics, not served). The app's shared click and task dispatchers name its internal handlers; the stand-in opens no GIPHY dialog, preview or upload, so nothing reaches them and they do nothing.
package com.giphy.sdk.analytics.batching;

public final class PingbackSubmissionQueue {
    public static void c(PingbackSubmissionQueue queue) {}
}
