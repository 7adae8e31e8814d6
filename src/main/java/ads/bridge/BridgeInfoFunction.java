package ads.bridge;

import java.util.ArrayList;

/** Gives a script the name its bridge goes by: the SDK's version, unless the settings named it. */
public final class BridgeInfoFunction implements Function3 {
    public final AbstractBridge bridge;

    public BridgeInfoFunction(AbstractBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return bridge.getDisplayName();
    }
}
