package ads.bridge;

import com.smaato.sdk.core.api.ApiAdResponse;

import java.util.ArrayList;

public final class ResponseBodyAccessor implements Function3 {
    public final PresenterHolder source;

    public ResponseBodyAccessor(PresenterHolder source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        ApiAdResponse responseBody = (ApiAdResponse) args.get(0);
        this.source.getClass();
        return responseBody.getBody();
    }
}
