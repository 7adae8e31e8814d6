package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class AssetUrlFunction implements Function3 {
    public final AdCreativeHolder owner;

    public AssetUrlFunction(AdCreativeHolder adCreativeHolder) {
        this.owner = adCreativeHolder;
    }

    @Override
    public final Object invoke(ArrayList arg, CallContext context) {
        Ad ad = (Ad) arg.get(0);
        String key = (String) arg.get(1);

        this.owner.getClass();
        return ad.getAssetUrl(key);
    }
}
