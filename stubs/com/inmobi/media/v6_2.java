// Stand-in for com.inmobi.media.v6_2 of the InMobi SDK (not served here): an internal loader whose string callback (a) the merged wallpaper-detail lambda reaches.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.inmobi.media;

public final class v6_2 {
    private v6_2() {}

    public static void a(v6_2 owner, String value) {}
}
