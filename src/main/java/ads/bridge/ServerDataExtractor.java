package ads.bridge;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;

import java.util.ArrayList;

public final class ServerDataExtractor implements Function3 {
    public final ImpressionSource owner;

    public ServerDataExtractor(ImpressionSource impressionSource) {
        this.owner = impressionSource;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        AdData adData = (AdData) arrayList.get(0);
        this.owner.getClass();
        return adData.getServerData();
    }
}
