package ads.bridge;

import com.hyprmx.android.sdk.model.PreloadedVastData;

import java.util.ArrayList;

public final class VastParamsGetter implements Function3 {
    public final ClickUrlFactory holder;

    public VastParamsGetter(final ClickUrlFactory holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(final ArrayList args, final CallContext ctx) {
        PreloadedVastData data = (PreloadedVastData) args.get(0);
        return data.getParameters();
    }
}
