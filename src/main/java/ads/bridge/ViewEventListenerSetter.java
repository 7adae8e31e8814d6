package ads.bridge;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdViewEventListener;

import java.util.ArrayList;

public final class ViewEventListenerSetter implements Function3 {
    public final FiveAdHolder holder;

    public ViewEventListenerSetter(final FiveAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(final ArrayList args, final CallContext ctx) {
        FiveAdInterface ad = (FiveAdInterface) args.get(0);
        FiveAdViewEventListener ring = (FiveAdViewEventListener) args.get(1);
        ad.setViewEventListener(ring);
        return null;
    }
}
