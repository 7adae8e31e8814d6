// Stand-in for com.inmobi.media.kb_2 of the InMobi SDK (not served here): an internal ad-load helper whose posted runnables (a, b) and ad-info callback (b with AdMetaInfo) the merged app runnables reach.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

public final class kb_2 {
    private kb_2() {}

    public static void a(kb_2 owner) {}

    public static void b(kb_2 owner) {}

    public static void b(kb_2 owner, AdMetaInfo info) {}
}
