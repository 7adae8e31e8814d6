package ads.bridge;

import com.yandex.mobile.ads.video.playback.model.MediaFile;

import java.util.ArrayList;

/** The address of a Yandex video ad's media file (the file itself comes from {@link VideoMediaFileFunction}). */
public final class MediatorLoader10 implements Function3 {
    public final YandexAdapter owner;

    public MediatorLoader10(YandexAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        MediaFile mediaFile = (MediaFile) args.get(0);
        this.owner.getClass();
        return mediaFile.getUrl();
    }
}
