package ads.bridge;

import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.ArrayList;

public final class VideoClickThroughFunction implements Function3 {
    public final PresenterHolder videoAdSource;

    public VideoClickThroughFunction(PresenterHolder videoAdSource) {
        this.videoAdSource = videoAdSource;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callCtx) {
        PresenterHolder holder = videoAdSource;
        Object clickedTrackings = args.get(0);
        VideoClicks clicks = (VideoClicks) clickedTrackings;
        holder.getClass();
        return clicks.clickThrough;
    }
}
