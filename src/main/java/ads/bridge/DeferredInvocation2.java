package ads.bridge;

import java.util.ArrayList;

public final class DeferredInvocation2 extends BaseTask {

    public final CallContext context;
    public final String name;
    public final boolean flag;
    public final ArrayList items;

    public DeferredInvocation2(CallContext callContext, String str, boolean z, ArrayList arrayList) {
        context = callContext;
        name = str;
        flag = z;
        items = arrayList;
    }

    @Override
    public final void run() {
        AdSession2.dispatchToAdapter(context.session, name, false, flag, items);
    }
}
