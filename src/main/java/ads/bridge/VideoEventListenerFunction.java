package ads.bridge;

import com.yandex.mobile.ads.common.VideoController;
import com.yandex.mobile.ads.common.VideoEventListener;

import java.util.ArrayList;

public final class VideoEventListenerFunction implements Function3 {
    public final YandexAdapter owner;

    public VideoEventListenerFunction(YandexAdapter yandexAdapter) {
        this.owner = yandexAdapter;
    }

    @Override
    public final Object invoke(ArrayList arg, CallContext context) {
        VideoController controller = (VideoController) arg.get(0);
        VideoEventListener listener = (VideoEventListener) arg.get(1);
        this.owner.getClass();

        controller.setVideoEventListener(listener);
        return null;
    }
}
