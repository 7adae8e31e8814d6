package ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the bridges of one SDK package, one descriptor after the other (see {@link CacheLoadTask}):
 * each is requested through {@link SdkBridge#sendRequest}, and after the last one the task that
 * waits for the package runs.
 */
public final class RemoteFetchTask extends BaseTask2 {
    public final SdkBridge bridge;
    public final String key;
    public final Context context;
    public final String url;
    public final List descriptors;
    public final BaseTask2 next;

    public RemoteFetchTask(SdkBridge bridge, String key, Context context, String url, List descriptors, BaseTask2 next) {
        this.bridge = bridge;
        this.key = key;
        this.context = context;
        this.url = url;
        this.descriptors = descriptors;
        this.next = next;
    }

    @Override
    public final void run() {
        SdkBridge bridge = this.bridge;
        if (bridge.closed.get()) {
            return;
        }
        if (this.descriptors == null || this.descriptors.isEmpty()) {
            if (this.next != null) {
                TaskRunner.execute(this.next);
            }
            return;
        }
        ComponentDescriptor descriptor = (ComponentDescriptor) this.descriptors.get(0);
        ArrayList rest = new ArrayList(this.descriptors.subList(1, this.descriptors.size()));
        BaseTask2 after = rest.isEmpty() ? this.next : new RemoteFetchTask(bridge, this.key, this.context, this.url, rest, this.next);
        try {
            bridge.sendRequest(this.context, this.url, this.key, descriptor, after);
        } catch (Throwable t) {
            ModuleStateMap store = bridge.cacheStore;
            if (store != null) {
                TaskRunner.post(new ApplyResultTask(store, this.key, ErrorCode2.REQUEST_FAILED));
            }
            StringUtils.reportException(StringFog.decrypt("", ""), StringFog.decrypt("", "") + this.key, t, true, true, true);
            if (after != null) {
                TaskRunner.execute(after);
            }
        }
    }
}
