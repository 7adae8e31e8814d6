package ads.bridge;

import com.inmobi.media.ads.network.common.model.Ad;

import java.util.ArrayList;

public final class CreativeIdReader implements Function3 {

    public final AdContextOwner host;

    public CreativeIdReader(AdContextOwner host) {
        this.host = host;
    }

    @Override
    public Object invoke(ArrayList argsList, CallContext callContext) {
        Ad ad = (Ad)argsList.get(0);
        return ad.getCreativeId();
    }
}
