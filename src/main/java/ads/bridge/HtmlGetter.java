package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.AdData;

public final class HtmlGetter implements Function3 {

    public final AdCreativeHolder source;

    public HtmlGetter(AdCreativeHolder source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList methodArguments, CallContext callee) {
        AdData adData = (AdData) methodArguments.get(0);
        return adData.getHtml();
    }
}
