package ads.bridge;

import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;

public final class RootViewFinder extends BaseWebViewTracker {
    @Override
    public final Object wrap(WebView webView) {
        View view2 = webView;
        Rect rect = ViewFinder.scratchRect;
        while (view2.getParent() instanceof View) {
            view2 = (View) view2.getParent();
        }
        return view2;
    }
}
