package ads.bridge;

import com.smaato.sdk.core.ad.AdPresenter;

import java.util.ArrayList;

public final class SessionIdFunction implements Function3 {
    public final PresenterHolder accessor;

    public SessionIdFunction(PresenterHolder presenterHolder) {
        this.accessor = presenterHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((AdPresenter) arrayList.get(0)).getSessionId();
    }
}
