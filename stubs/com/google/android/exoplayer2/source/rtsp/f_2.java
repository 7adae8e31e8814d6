// Stand-in for com.google.android.exoplayer2.source.rtsp.f_2 of the ExoPlayer RTSP module, as shrunk in the app (not served here): an internal RTSP client part whose posted runnable (a) ParallaxNotifyRunnable reaches.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.google.android.exoplayer2.source.rtsp;

public final class f_2 {
    private f_2() {}

    public static void a(f_2 owner) {}
}
