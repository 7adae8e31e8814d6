package ads.bridge;

import com.smaato.sdk.core.api.ApiAdResponse;

import java.util.ArrayList;

public final class ApiCreativeIdExtractor implements Function3 {
    public final PresenterHolder owner;

    public ApiCreativeIdExtractor(PresenterHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext kwargs) {
        ApiAdResponse apiAdResponse = (ApiAdResponse) args.get(0);
        owner.getClass();
        return apiAdResponse.getCreativeId();
    }
}
