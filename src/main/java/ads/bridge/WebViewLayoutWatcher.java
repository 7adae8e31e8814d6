package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class WebViewLayoutWatcher implements View.OnLayoutChangeListener {

    public final Object target;
    public final BaseViewTracker host;

    public WebViewLayoutWatcher(BaseViewTracker baseViewTracker, Object obj) {
        this.host = baseViewTracker;
        this.target = obj;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        Object obj = this.target;
        BaseViewTracker baseViewTracker = this.host;
        try {
            ArrayList arrayList = new ArrayList();
            baseViewTracker.collectWebViews(arrayList, obj);
            if (arrayList.isEmpty()) {
                return;
            }
            View findAnchorView = baseViewTracker.findAnchorView(obj);
            if (findAnchorView != null && !baseViewTracker.config.enabled) {
                findAnchorView.removeOnLayoutChangeListener(this);
            }
            baseViewTracker.attachWebViews(arrayList, obj);
            BaseViewTracker.callSuperShow(baseViewTracker, new JSONObject(), (WebView) arrayList.get(0), obj);
        } catch (Throwable th) {
            StringUtils.log(StringFog.decrypt("", ""), StringFog.decrypt("", ""), th, false);
        }
    }
}
