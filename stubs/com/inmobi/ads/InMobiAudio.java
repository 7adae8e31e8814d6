// Stand-in for the InMobi SDK's InMobiAudio (not served here): a plain class with only the members this project uses.
package com.inmobi.ads;

public class InMobiAudio extends android.widget.RelativeLayout {
    public InMobiAudio(android.content.Context context, long placementId) { super(context); }
}
