package ads.bridge;

import android.webkit.WebView;

import java.util.ArrayList;

import org.json.JSONObject;

public final class DeferredScriptRunner implements Runnable {
    public final Object arg;
    public final ArrayList args;
    public final BaseViewTracker owner;
    public final JSONObject json;

    public DeferredScriptRunner(BaseViewTracker owner, Object arg, ArrayList args, JSONObject json) {
        this.owner = owner;
        this.arg = arg;
        this.args = args;
        this.json = json;
    }

    @Override
    public final void run() {
        BaseViewTracker tracker = owner;

        ArrayList argsList = args;

        tracker.attachWebViews(argsList, arg);

        Object firstArg = argsList.get(0);

        WebView webView = (WebView) firstArg;

        BaseViewTracker.callSuperShow(tracker, json, webView, arg);
    }
}
