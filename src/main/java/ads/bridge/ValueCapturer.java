package ads.bridge;

import java.util.ArrayList;

public final class ValueCapturer implements Function3 {
    public final AbstractBridge owner;

    public ValueCapturer(AbstractBridge abstractBridge) {
        this.owner = abstractBridge;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return this.owner.nameOverride = ArgumentUtils.get(arrayList, 0, String.class);
    }
}
