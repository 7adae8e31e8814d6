package ads.bridge;

import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import java.util.ArrayList;

public final class ImpressionListenerRemover implements Function3 {
    public final ImpressionSource source;

    public ImpressionListenerRemover(ImpressionSource source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        LevelPlayImpressionDataListener listener = (LevelPlayImpressionDataListener) args.get(0);
        this.source.getClass();
        LevelPlay.removeImpressionDataListener(listener);
        return null;
    }
}
