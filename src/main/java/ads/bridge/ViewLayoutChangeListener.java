package ads.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ViewLayoutChangeListener implements View.OnLayoutChangeListener {
    public final ViewTracker owner;

    public ViewLayoutChangeListener(ViewTracker viewTracker) {
        this.owner = viewTracker;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            owner.trackView(view);
        } catch (Throwable th) {
            StringUtils.reportError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), th, false);
        }
    }
}
