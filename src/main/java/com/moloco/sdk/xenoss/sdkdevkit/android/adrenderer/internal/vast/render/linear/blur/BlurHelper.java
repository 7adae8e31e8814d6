/*
 * Declares an empty final class with no fields or methods.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.blur;

public final class BlurHelper {
}
