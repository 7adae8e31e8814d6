package ads.bridge;

import java.util.List;

public final class DeferredInvocation extends BaseTask {
    public final AdSession2 owner;
    public final String name;
    public final List args;

    public DeferredInvocation(AdSession2 adSession2, String str, List list) {
        super();
        this.owner = adSession2;
        this.name = str;
        this.args = list;
    }

    @Override // ads.bridge.BaseTask
    public final void run() {
        AdSession2.dispatchToAdapter(this.owner, this.name, false, true, this.args);
    }
}
