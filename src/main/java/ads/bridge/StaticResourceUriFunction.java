package ads.bridge;

import com.smaato.sdk.video.vast.model.StaticResource;

import java.util.ArrayList;

public final class StaticResourceUriFunction implements Function3 {

    public final PresenterHolder holder;

    public StaticResourceUriFunction(PresenterHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList argumentList, CallContext ctx) {
        StaticResource resource = (StaticResource) argumentList.get(0);

        return resource.uri;
    }
}
