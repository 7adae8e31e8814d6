package ads.bridge;

import com.amazon.device.ads.DTBFetchManager;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class LoggingHashMap extends HashMap implements EventPayload {
    public final AdHelper owner;
    public final CallContext context;

    public LoggingHashMap(AdHelper dispatcher, HashMap hashMap, CallContext callContext) {
        super(hashMap);
        this.owner = dispatcher;
        this.context = callContext;
    }

    @Override
    public final Object getDelegate() {
        return this;
    }

    @Override
    public final Object put(Object key, Object value) {
        Object[] oArray = new Object[2];
        String k = (String) (oArray[0] = (String) key);
        DTBFetchManager manager = (DTBFetchManager) (oArray[1] = (DTBFetchManager) value);
        String methodName = StringFog.decrypt("", "");
        owner.dispatchEvent(this, context, methodName, oArray);
        return (DTBFetchManager) super.put(k, manager);
    }
}
