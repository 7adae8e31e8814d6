package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.AdData;

public final class StringFieldAccessor implements Function3 {
    public final AdCreativeHolder source;

    public StringFieldAccessor(AdCreativeHolder source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        AdData adData = (AdData) args.get(0);
        String fieldName = (String) args.get(1);
        this.source.getClass();
        return adData.getStringField(fieldName);
    }
}
