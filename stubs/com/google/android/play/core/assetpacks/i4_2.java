// Stand-in for com.google.android.play.core.assetpacks.i4_2 of Play Core's asset packs library (not
// served here): an internal holder that wraps the r0_2 value the page bridge gets from its delegate.
package com.google.android.play.core.assetpacks;

public final class i4_2 {
    public final r0_2 a;

    public i4_2(r0_2 a) {
        this.a = a;
    }
}
