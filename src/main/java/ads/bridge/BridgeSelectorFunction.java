package ads.bridge;

import java.util.ArrayList;

/** Gives a script the SDK class its bridge knows under the given name (null when there is none). */
public final class BridgeSelectorFunction implements Function3 {
    public final AbstractBridge bridge;
    public final int kind;

    public BridgeSelectorFunction(AbstractBridge bridge, int kind) {
        this.bridge = bridge;
        this.kind = kind;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        String className = ArgumentUtils.getArgument(args, 0, String.class);
        return className == null ? null : bridge.resolveClass(className, kind != 0);
    }
}
