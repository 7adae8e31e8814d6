package ads.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class ActivityConfigProvider
{
    public static ActivityConfigProvider instance;
    public HashMap configs;
    public final HashMap activityConfigs;
    public final Handler mainHandler;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public ActivityConfigProvider() {
        this.activityConfigs = new HashMap<String, ActivityConfig>();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public static synchronized ActivityConfigProvider getInstance() {
        ActivityConfigProvider activityConfigProvider;
        synchronized (ActivityConfigProvider.class) {
            if (instance == null) {
                instance = new ActivityConfigProvider();
            }
            activityConfigProvider = instance;
        }
        return activityConfigProvider;
    }

    public final synchronized HashMap getConfigs() {
        HashMap hashMap;
        if (this.configs == null) {
            this.configs = new HashMap();
            SessionConfig sessionConfig = CacheProvider.getInstance().sessionConfig;
            JSONObject jSONObject = null;
            if (sessionConfig != null) {
                jSONObject = sessionConfig.dataJson.optJSONObject(SessionConfig.keySecond);
                if (jSONObject == null) {
                    jSONObject = sessionConfig.defaults;
                }
            }
            if (jSONObject != null) {
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                Iterator keys = jSONObject.keys();
                while (keys.hasNext()) {
                    String str = (String) keys.next();
                    linkedHashMap.put(str, ActivityConfig.parse(jSONObject.optString(str)));
                }
                this.configs = linkedHashMap;
            }
        }
        hashMap = this.configs;
        return hashMap;
    }

    public final ActivityConfig getConfigFor(Activity activity) {
        synchronized (this) {
            if (activity != null) {
                String name = activity.getClass().getName();
                HashMap hashMap;
                synchronized (this) {
                    hashMap = new HashMap(this.activityConfigs);
                }
                if (hashMap.containsKey(name)) {
                    HashMap hashMap2;
                    synchronized (this) {
                        hashMap2 = new HashMap(this.activityConfigs);
                    }
                    return (ActivityConfig) hashMap2.get(name);
                }
                if (getConfigs().containsKey(name)) {
                    return (ActivityConfig) getConfigs().get(name);
                }
            }
            return ActivityConfig.parse(CacheProvider.getInstance().getDefaultActivityConfig());
        }
    }
}
