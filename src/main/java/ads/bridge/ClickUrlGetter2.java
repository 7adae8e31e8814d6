package ads.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

public final class ClickUrlGetter2 implements Function3 {

    public final PresenterHolder source;

    public ClickUrlGetter2(PresenterHolder source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList methodArguments, CallContext callee) {
        AdResponse adResponse = (AdResponse) methodArguments.get(0);
        return adResponse.getClickUrl();
    }
}
