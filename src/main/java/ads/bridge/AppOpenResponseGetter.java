package ads.bridge;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;

public final class AppOpenResponseGetter implements Function3 {
    public final AdViewHolder2 holder;

    public AppOpenResponseGetter(final AdViewHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(final ArrayList args, final CallContext ctx) {
        final AppOpenAd appOpenAd = ArgumentUtils.getArg(args, 0, AppOpenAd.class);
        return appOpenAd.getResponseInfo();
    }
}
