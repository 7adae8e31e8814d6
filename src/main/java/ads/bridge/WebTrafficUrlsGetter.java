package ads.bridge;

import com.hyprmx.android.sdk.api.data.WebTrafficObject;

import java.util.ArrayList;

public final class WebTrafficUrlsGetter implements Function3 {
    public final ClickUrlFactory holder;

    public WebTrafficUrlsGetter(final ClickUrlFactory holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(final ArrayList args, final CallContext ctx) {
        final WebTrafficObject webTrafficObject = (WebTrafficObject) args.get(0);
        return webTrafficObject.urls;
    }
}
