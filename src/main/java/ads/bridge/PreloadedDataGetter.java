package ads.bridge;

import com.hyprmx.android.sdk.core.DependencyHolder;

import java.util.ArrayList;

public final class PreloadedDataGetter implements Function3 {

    public final ClickUrlFactory source;

    public PreloadedDataGetter(ClickUrlFactory source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList methodArguments, CallContext callee) {
        DependencyHolder holder = (DependencyHolder) methodArguments.get(0);
        return holder.getPreloadedData();
    }
}
