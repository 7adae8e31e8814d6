package ads.bridge;

import com.hyprmx.android.sdk.core.DependencyHolder;

import java.util.ArrayList;

public final class DistributorIdFunction implements Function3 {

    public final ClickUrlFactory holder;

    public DistributorIdFunction(ClickUrlFactory holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList argumentList, CallContext ctx) {
        DependencyHolder dependencyHolder = (DependencyHolder) argumentList.get(0);

        return dependencyHolder.getDistributorId();
    }
}
