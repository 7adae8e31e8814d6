// Stand-in for Google Mobile Ads next-generation SDK (com.google.android.libraries.ads.mobile.sdk), not served: no network; loads answer with a placeholder ad.
package com.google.android.libraries.ads.mobile.sdk.common;

/** Implementers override either name; the inspector calls onAdInspectorClosed. */
public interface OnAdInspectorClosedListener {
    default void onAdInspectorClosed(AdInspectorError error) { a(error); }

    default void a(AdInspectorError error) {}
}
