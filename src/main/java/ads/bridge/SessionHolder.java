package ads.bridge;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the bridges of the ad SDKs found in the app, one SDK package after the other (see
 * {@link SdkBridge#processQueue}); when the queue is done the start's result is told (see
 * {@link SessionTask}).
 */
public final class SessionHolder extends BaseTask2 {
    public final SdkBridge bridge;
    public final Context context;
    public final Map<String, List<ComponentDescriptor>> descriptors;

    public SessionHolder(SdkBridge bridge, Context context, Map<String, List<ComponentDescriptor>> descriptors) {
        this.bridge = bridge;
        this.context = context;
        this.descriptors = descriptors;
    }

    @Override
    public final void run() {
        bridge.processQueue(context, new LinkedHashMap(descriptors), new SessionTask(this, 0));
    }
}
