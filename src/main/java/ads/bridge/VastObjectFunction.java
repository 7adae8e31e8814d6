package ads.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

public final class VastObjectFunction implements Function3 {
    public final PresenterHolder holder;

    public VastObjectFunction(PresenterHolder presenterHolder) {
        this.holder = presenterHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        AdResponse adResponse = (AdResponse) arrayList.get(0);
        this.holder.getClass();
        return adResponse.getVastObject();
    }
}
