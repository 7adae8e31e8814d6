package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public final class WebEventForwarder extends WebViewBridgeBase {

    public final EventDispatcher first;
    public final EventDispatcher second;

    public WebEventForwarder(EventDispatcher main, EventDispatcher extra) {
        this.first = main;
        this.second = extra;
    }

    @Override
    public final void handleMessage(JSONObject message, WebView container, View ad) {
        first.handleMessage(message, container, ad);
        TaskRunner.execute(new WebViewKeyTask(second, message, container, ad));
    }

    @Override
    public final void handleLoad(JSONObject message, WebView container, View ad) {
        first.handleLoad(message, container, ad);
        TaskRunner.execute(new ViewEventTask2(second, message, container, ad));
    }

    @Override
    public final void handleHide(JSONObject message, WebView container, View ad) {
        first.handleHide(message, container, ad);
        TaskRunner.execute(new ErrorTask(second, message, container, ad));
    }

    @Override
    public final void handleShow(JSONObject message, WebView container, View ad) {
        first.handleShow(message, container, ad);
        TaskRunner.execute(new ResourceTask(second, message, container, ad));
    }

    @Override
    public final void handleAction(JSONObject message, WebView container, AdCallback2 data, View ad) {
        first.handleAction(message, container, data, ad);
        TaskRunner.execute(new HandlerRunnable(second, message, container, data, ad));
    }

    @Override
    public final void handleClose(JSONObject message, WebView container, View ad) {
        first.handleClose(message, container, ad);
        TaskRunner.execute(new DismissTask(second, message, container, ad));
    }

    @Override
    public final void handleTimedAction(JSONObject message, WebView container, WebViewJsBridge view,
                                  View ad) {
        first.handleTimedAction(message, container, view, ad);
        TaskRunner.execute(new ViewEventTask(second, message, container, view, ad));
    }

    @Override
    public final void handleTargetAction(JSONObject message, WebView container, AdCallback2 data, View ad) {
        first.handleTargetAction(message, container, data, ad);
        TaskRunner.execute(new ClickTask(second, message, container, data, ad));
    }
}
