package ads.bridge;

import com.smaato.sdk.richmedia.ad.RichMediaAdObject;

import java.util.ArrayList;

public final class RichMediaContentGetter implements Function3 {

    public final PresenterHolder owner;

    public RichMediaContentGetter(PresenterHolder presenterHolder) {
        owner = presenterHolder;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        owner.getClass();
        return ((RichMediaAdObject) list.get(0)).getContent();
    }
}
