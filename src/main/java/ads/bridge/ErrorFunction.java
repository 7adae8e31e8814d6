package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;

import java.util.ArrayList;

/** Gives a script the code of a full-screen ad's show error (the next-generation Google SDK). */
public final class ErrorFunction implements Function3 {

    public final GoogleMobileAdsAdapter owner;

    public ErrorFunction(GoogleMobileAdsAdapter owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        owner.getClass();
        FullScreenContentError error = ArgumentUtils.getArgument(args, 0, FullScreenContentError.class);
        return error.getCode().getValue();
    }
}
