package ads.bridge;

import com.vungle.warren.model.Advertisement;

import java.util.ArrayList;

public final class AdDownloadUrlsProvider implements Function3 {

    public final PlacementSource adapter;

    public AdDownloadUrlsProvider(PlacementSource adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        Advertisement ad = (Advertisement) args.get(0);
        adapter.getClass();
        return ad.getDownloadableUrls();
    }
}
