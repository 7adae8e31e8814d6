package ads.bridge;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.ArrayList;

public final class SessionIdGetter implements Function3 {
    public final PresenterHolder holder;

    public SessionIdGetter(final PresenterHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(final ArrayList args, final CallContext ctx) {
        final InterstitialAdBase adBase = (InterstitialAdBase) args.get(0);
        return adBase.getSessionId();
    }
}
