// Stand-in for the TradPlus SDK's TPInitMediation (not served here): one init per network app key, waiting callers queued.
package com.tradplus.ads.base.adapter;

import android.content.Context;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class TPInitMediation {
    public interface InitCallback {
        void onSuccess();
        void onFailed(String code, String msg);
    }

    private static final Set<String> INITED = new HashSet<>();
    private final Map<String, List<InitCallback>> pending = new HashMap<>();
    private String initState;

    public static synchronized boolean isInited(String appKey) { return appKey != null && INITED.contains(appKey); }

    /**
     * Queues callback for appKey. Returns true when an init for that key is already running
     * (the caller then starts none); false when the caller must start it.
     */
    protected synchronized boolean hasInit(String appKey, InitCallback callback) {
        List<InitCallback> waiting = pending.get(appKey);
        boolean running = waiting != null;
        if (!running) {
            waiting = new ArrayList<>();
            pending.put(appKey, waiting);
        }
        if (callback != null) waiting.add(callback);
        return running;
    }

    protected void sendResult(String appKey, boolean success) { sendResult(appKey, success, "", ""); }

    protected void sendResult(String appKey, boolean success, String code, String msg) {
        List<InitCallback> waiting;
        synchronized (this) {
            waiting = pending.remove(appKey);
            if (success && appKey != null) synchronized (TPInitMediation.class) { INITED.add(appKey); }
        }
        if (waiting == null) return;
        for (InitCallback c : waiting) {
            if (success) c.onSuccess(); else c.onFailed(code, msg);
        }
    }

    public void setInitState(String state) { initState = state; }

    public String getInitState() { return initState; }

    /** Reads a static String field (e.g. a BuildConfig version), or "" when there is none. */
    protected String getVersionString(Class<?> cls, String fieldName) {
        try {
            Object v = cls.getField(fieldName).get(null);
            return v == null ? "" : String.valueOf(v);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return "";
        }
    }

    /** Privacy flags the app may put in the local extras; absent means not set (null). */
    public static final String KEY_GDPR_CONSENT = "gdpr_consent";
    public static final String KEY_COPPA = "coppa";
    public static final String KEY_CCPA = "ccpa";

    protected Boolean updateUserConsent(Map<String, Object> localExtras) { return flag(localExtras, KEY_GDPR_CONSENT); }

    protected Boolean updateCOPPA(Map<String, Object> localExtras) { return flag(localExtras, KEY_COPPA); }

    protected Boolean updateCCPA(Map<String, Object> localExtras) { return flag(localExtras, KEY_CCPA); }

    private static Boolean flag(Map<String, Object> extras, String key) {
        Object v = extras == null ? null : extras.get(key);
        if (v instanceof Boolean) return (Boolean) v;
        if (v != null && ("true".equalsIgnoreCase(v.toString()) || "false".equalsIgnoreCase(v.toString()))) {
            return Boolean.valueOf(v.toString());
        }
        return null;
    }

    public abstract void initSDK(Context context, Map<String, Object> localExtras, Map<String, String> serverExtras, InitCallback callback);

    public String getNetworkVersionCode() { return ""; }

    public String getNetworkVersionName() { return ""; }

    public void suportGDPR(Context context, Map<String, Object> localExtras) {}
}
