// Stand-in for Moloco's MraidExpandProperties (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid, not
// served here): the MRAID expand properties a creative's command sink is given; no member is read.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

public final class MraidExpandProperties {
}
