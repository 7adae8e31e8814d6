package ads.bridge;

import com.smaato.sdk.core.ad.AdPresenter;

import java.util.ArrayList;

public final class AdSpaceIdExtractor implements Function3 {
    public final PresenterHolder owner;

    public AdSpaceIdExtractor(PresenterHolder presenterHolder) {
        this.owner = presenterHolder;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        AdPresenter adPresenter = (AdPresenter) list.get(0);
        return adPresenter.getAdSpaceId();
    }
}
