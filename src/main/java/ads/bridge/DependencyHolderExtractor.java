package ads.bridge;

import com.hyprmx.android.sdk.core.DependencyHolder;

import java.util.ArrayList;

public final class DependencyHolderExtractor implements Function3 {
    public final ClickUrlFactory owner;

    public DependencyHolderExtractor(ClickUrlFactory owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext kwargs) {
        owner.getClass();
        return DependencyHolder.INSTANCE;
    }
}
