package ads.bridge;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * One loaded script configuration of a bridge ({@link ConfigParser}) with what it runs on: the
 * bridge's functions ({@link #provider}), the handler of other calls ({@link #store}), the
 * dispatcher of the publisher's callbacks ({@link #dataSource}) and, once started, one
 * {@link AdSession2} per network configuration ({@link #entries}).
 */
public final class SessionState {
    public final Context context;
    public final ConfigParser config;
    public final EventDispatcher2 dataSource;
    public final SdkInfo store;
    public final AbstractBridge provider;
    /** The SDK's settings; the session waits for them to be loaded. */
    public final SdkConfig adapter;
    /** The configuration's settings, once read (see {@link EventDispatchTask}). */
    public ConfigData state;
    public final ArrayList entries = new ArrayList();
    /** The app and the device the scripts ask about (see {@link AdQualityBridge}). */
    public final AppInfo appInfo;
    public final DeviceProfile deviceProfile = new DeviceProfile();

    public SessionState(Context context, ConfigParser config, EventDispatcher2 dataSource, SdkInfo store, AbstractBridge provider) {
        this.context = context;
        this.config = config;
        this.dataSource = dataSource;
        this.store = store;
        this.provider = provider;
        this.adapter = CacheProvider.getInstance();
        this.appInfo = new AppInfo(context);
    }

    /** A copy of the sessions, to go through without holding this. */
    public final synchronized ArrayList snapshotEntries() {
        return new ArrayList(this.entries);
    }

    /** The settings of a network: its configuration and those it extends, by name. */
    public final AdConfig4 buildChain(AdNetworkConfig networkConfig) {
        return buildChain(networkConfig, 0);
    }

    private AdConfig4 buildChain(AdNetworkConfig networkConfig, int depth) {
        AdConfig4 parent = null;
        String parentName = networkConfig.url;
        if (!TextUtils.isEmpty(parentName) && depth < this.config.getCachedItems().size()) {
            AdNetworkConfig parentConfig = (AdNetworkConfig) this.config.getCachedItems().get(parentName);
            if (parentConfig != null && parentConfig != networkConfig) {
                parent = buildChain(parentConfig, depth + 1);
            }
        }
        return new AdConfig4(networkConfig, parent);
    }

    /** The lowest SDK version the configuration runs on, or null when it names none. */
    public final String resolveVersion() {
        String version = this.config.json.optString(StringFog.decrypt("", ""), null);
        return TextUtils.isEmpty(version) ? null : version;
    }

    /** Creates a session for each network configuration that is not only there to be extended. */
    public final void start() {
        if (this.config.getCachedItems() == null) {
            return;
        }
        Iterator it = this.config.getCachedItems().values().iterator();
        while (it.hasNext()) {
            AdNetworkConfig networkConfig = (AdNetworkConfig) it.next();
            if (!networkConfig.enabled) {
                AdConfig4 chain = buildChain(networkConfig);
                AdSession2 created = new AdSession2(this, this.store, this.provider, chain, this.config.getScope());
                synchronized (this) {
                    this.entries.add(created);
                }
            }
        }
    }
}
