package ads.bridge;

import com.qq.e.comm.managers.GDTAdSdk;

import java.util.ArrayList;

public final class GdtManagerGetter implements Function3 {
    public final AppStatusSource holder;

    public GdtManagerGetter(final AppStatusSource holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(final ArrayList args, final CallContext ctx) {
        return GDTAdSdk.getGDTAdManger();
    }
}
