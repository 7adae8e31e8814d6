package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.MediaFile;

public final class MediaFileTextExtractor implements Function3 {
    public final AdCreativeHolder mediaHelper;

    public MediaFileTextExtractor(AdCreativeHolder mediaHelper) {
        this.mediaHelper = mediaHelper;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        MediaFile mediaFile = (MediaFile) args.get(0);
        return mediaFile.getText();
    }
}
