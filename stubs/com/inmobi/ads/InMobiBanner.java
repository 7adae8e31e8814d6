// Stand-in for the InMobi SDK's InMobiBanner (not served here): a plain class with only the members this project uses.
package com.inmobi.ads;

public class InMobiBanner extends android.widget.RelativeLayout {
    public InMobiBanner(android.content.Context context, long placementId) { super(context); }
}
