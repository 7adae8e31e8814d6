package ads.bridge;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONObject;

public abstract class BaseViewTracker extends BaseWebViewHandler {

    static {
        StringFog.decrypt("", "");
    }

    public final WeakHashMap stateByTarget = new WeakHashMap<>();
    public ContextTriple bridge;
    public BaseConfig config = new BaseConfig();
    public BaseWebViewTracker currentState;

    public BaseViewTracker(ContextTriple observer) {
        super();
        this.bridge = observer;
    }

    // Lets deferred runners reach the superclass implementation.
    public static void callSuperShow(BaseViewTracker tracker, JSONObject options, WebView view, Object hostContext) {
        tracker.superShow(options, view, hostContext);
    }

    @Override
    public final void onViewShow(JSONObject options, View view, Object hostContext) {
        superShow(options, view, hostContext);
    }

    @Override
    public final String getDefaultValue(Object hostContext) {
        return stateFor(hostContext).sessionToken;
    }

    public final void dispatchForTarget(Object hostContext) {
        JSONObject options = new JSONObject();
        WebViewObserver observer = stateFor(hostContext).primaryTracker;
        WebView view;
        if (observer != null) {
            view = (WebView) observer.viewHolder.webViewRef.get();
        } else {
            view = null;
        }

        onViewHide(options, view, hostContext);
    }

    public final BaseWebViewTracker stateFor(Object hostContext) {
        return config.perTarget ? (BaseWebViewTracker) stateByTarget.get(hostContext) : currentState;
    }

    public final void startTracking(String sessionToken, JSONObject options, Object hostContext) {
        BaseConfig config = this.config;
        boolean trace = config.trackingEnabled && !TextUtils.isEmpty(config.tokenValue);
        BaseWebViewTracker track = this.stateFor(hostContext);
        if (track == null) {
            track = this.createState();
            if (this.config.perTarget) {
                stateByTarget.put(hostContext, track);
            } else {
                currentState = track;
            }

            track.delegate = this.createOptions();
        }

        ArrayList active = track.listeners;

        for (WebView listener : track.trackers.keySet()) {
            listener.removeOnLayoutChangeListener(track);
            WebViewObserver observers = track.trackers.get(listener);
            for (WebViewListener it : (ArrayList<WebViewListener>) active) {
                observers.listeners.remove(it);
            }
        }

        active.clear();
        track.primaryTracker = null;
        track.trackers.clear();
        config = this.config;
        track.trackingEnabled = trace;
        track.dispatcher = new Token(config.tokenValue, config.tokenOption);
        track.active = config.active;
        track.entries = config.entries;
        track.sessionToken = sessionToken;
        if (!this.config.scanWebViews) {
            this.superShow(options, null, hostContext);
        } else {
            List targets = null;
            ArrayList<WebView> webViewList = new ArrayList<>();
            collectWebViews(webViewList, hostContext);
            ContextTriple env = bridge;
            if (env != null) {
                try {
                    targets = (List) env.response.invoke(
                            env.context.sessionContext,
                            env.context.sessionContext.root,
                            env.context,
                            Collections.singletonList(hostContext)
                    ).value;
                } catch (Exception e) {
                    Logger.warn(StringFog.decrypt("", ""),
                            StringFog.decrypt("", "") + env.key);
                    targets =  null;
                }
            }
            String tracking = Constants2.DEFAULT_KEY;

            Set<WebView> viewSet = new HashSet<>(webViewList);
            if (targets != null) {
                viewSet.addAll(targets);
            }

            ArrayList<WebView> viewArrayList = new ArrayList<>(viewSet);

            if (viewArrayList.isEmpty() || this.config.watchLayout) {
                View anchorView = findAnchorView(hostContext);

                if (anchorView != null) {
                    anchorView.addOnLayoutChangeListener(new WebViewLayoutWatcher(this, hostContext));
                }

                if (viewArrayList.isEmpty()) {
                    this.superShow(options, null, hostContext);
                    return;
                }
            }

            if (!this.config.deferAttach) {
                attachWebViews(viewArrayList, hostContext);
                this.superShow(options, viewArrayList.get(0), hostContext);
            } else {
                TaskRunner.mainHandler.post(new DeferredScriptRunner(this, hostContext, viewArrayList, options));
            }
        }
    }

    public final void attachWebViews(ArrayList webViews, Object hostContext) {
        BaseWebViewTracker state = stateFor(hostContext);

        for (WebView webView : (ArrayList<WebView>) webViews) {
            state.registerView(webView);
        }

        if (config.useViewHash) {
            stateFor(hostContext).sessionToken =
                    Integer.toHexString(((WebView) webViews.get(0)).hashCode());
        }
    }

    private void superShow(JSONObject p0, View p1, Object p2) {
        super.onViewShow(p0, p1, p2);
    }

    public abstract BaseWebViewTracker createState();

    public abstract WebViewBridge createOptions();

    public abstract void collectWebViews(ArrayList webViewList, Object hostContext);

    public abstract View findAnchorView(Object hostContext);
}
