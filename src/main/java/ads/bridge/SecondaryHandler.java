package ads.bridge;

import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.ArrayList;

/** Sets the callback of an Ogury (Presage) opt-in (rewarded) video. */
public final class SecondaryHandler implements Function3 {
    public final AdSdkRegistry owner;

    public SecondaryHandler(AdSdkRegistry owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        PresageOptinVideo video = (PresageOptinVideo) args.get(0);
        PresageOptinVideoCallback callback = (PresageOptinVideoCallback) args.get(1);
        this.owner.getClass();
        video.setOptinVideoCallback(callback);
        return null;
    }
}
