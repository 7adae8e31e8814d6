package ads.bridge;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

public final class ClickTask extends BaseTask2 {
    public final WebViewBridge bridge;
    public final JSONObject json;
    public final View view;
    public final AdCallback2 callback;
    public final KeyEvent.Callback keyCallback;

    public ClickTask(WebViewBridge WebViewBridge, JSONObject jSONObject, View view, AdCallback2 AdCallback2, KeyEvent.Callback uIControllerImpl) {
        super();
        this.bridge = WebViewBridge;
        this.json = jSONObject;
        this.view = view;
        this.callback = AdCallback2;
        this.keyCallback = uIControllerImpl;
    }

    @Override
    public final void run() {
        this.bridge.onViewAction(this.json, this.view, this.callback, this.keyCallback);
    }
}
