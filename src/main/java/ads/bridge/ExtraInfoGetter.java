package ads.bridge;

import com.qq.e.ads.LiteAbstractAD;

import java.util.ArrayList;

public final class ExtraInfoGetter implements Function3 {
    public final AppStatusSource source;

    public ExtraInfoGetter(AppStatusSource source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        LiteAbstractAD ad = (LiteAbstractAD) args.get(0);
        this.source.getClass();
        return ad.getExtraInfo();
    }
}
