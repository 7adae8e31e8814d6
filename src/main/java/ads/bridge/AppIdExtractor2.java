package ads.bridge;

import com.vungle.ads.internal.model.AppNode;

import java.util.ArrayList;

public final class AppIdExtractor2 implements Function3 {
    public final AppNodeHolder owner;

    public AppIdExtractor2(AppNodeHolder appNodeHolder) {
        this.owner = appNodeHolder;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        AppNode appNode = (AppNode) list.get(0);
        return appNode.getAppId();
    }
}
