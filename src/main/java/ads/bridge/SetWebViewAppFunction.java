package ads.bridge;

import com.unity3d.services.core.webview.WebViewApp;

import java.util.ArrayList;

public final class SetWebViewAppFunction implements Function3 {
    public final AppHolder appHolder;

    public SetWebViewAppFunction(AppHolder AppHolder) {
        this.appHolder = AppHolder;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callCtx) {
        AppHolder AppHolder = appHolder;
        Object arg0 = args.get(0);
        WebViewAppWrapper WebViewAppWrapper = (WebViewAppWrapper) arg0;
        {
            AppHolder.getClass();
            WebViewApp.setCurrentApp(WebViewAppWrapper);
            return null;
        }
    }
}
