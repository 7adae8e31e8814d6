// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c_2 of the Moloco SDK's ad renderer (not served here): an internal renderer error value that the project only casts and passes on to the SDK's own lambdas.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors;

public final class c_2 {
    private c_2() {}
}
