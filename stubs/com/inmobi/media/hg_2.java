// Stand-in for com.inmobi.media.hg_2 of the InMobi SDK (not served here): an internal job owner whose completion handler (a) gets the job's failure.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.inmobi.media;

public final class hg_2 {
    private hg_2() {}

    public static void a(hg_2 owner, Throwable cause) {}
}
