package ads.bridge;

import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.ArrayList;

public final class VideoMediaFileFunction implements Function3 {
    public final YandexAdapter adapter;

    public VideoMediaFileFunction(YandexAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((VideoAd) args.get(0)).getMediaFile();
    }
}
