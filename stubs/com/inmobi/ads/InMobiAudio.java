// Stand-in for the InMobi SDK's InMobiAudio (not served here): a plain class with only the members this project uses.
package com.inmobi.ads;

public class InMobiAudio extends android.widget.RelativeLayout {
    public InMobiAudio(android.content.Context context, long placementId) { super(context); }
    /** The audio ad's posted lambda; the stand-in's audio ad never loads, so it never runs and does nothing. */
    public static void a(InMobiAudio audio) {}
}
