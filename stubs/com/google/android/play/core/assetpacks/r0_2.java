// Stand-in for com.google.android.play.core.assetpacks.r0_2 of Play Core's asset packs library (not served here): an internal asset pack value that the project only casts and hands on to i4_2.
package com.google.android.play.core.assetpacks;

public final class r0_2 {
    private r0_2() {}
}
