package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.services.core.request.WebRequestEvent;

import java.util.ArrayList;

public final class WebRequestStatusFunction implements Function3 {

    public final AppHolder appHolder;

    public WebRequestStatusFunction(AppHolder appHolder) {
        this.appHolder = appHolder;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        String str = (String) args.get(0);
        this.appHolder.getClass();
        int status = str.equals(StringFog.decrypt("", "")) ? 1 : str.equals(StringFog.decrypt("", "")) ? 0 : -1;
        if (status == 0) {
            return WebRequestEvent.COMPLETE;
        }
        if (status != 1) {
            return null;
        }
        return WebRequestEvent.FAILED;
    }
}
