/*
 * Ad inspector closed listener whose callback ignores the error it receives, so closing the
 * inspector triggers nothing here.
 */
package app.ads;

import com.google.android.libraries.ads.mobile.sdk.common.AdInspectorError;
import com.google.android.libraries.ads.mobile.sdk.common.OnAdInspectorClosedListener;

public final class InspectorClosedListener implements OnAdInspectorClosedListener {
    @Override
    public final void a(AdInspectorError adInspectorError) {
    }
}
