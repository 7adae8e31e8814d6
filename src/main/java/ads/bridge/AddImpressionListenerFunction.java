package ads.bridge;

import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import java.util.ArrayList;

public final class AddImpressionListenerFunction implements Function3 {
    public final ImpressionSource adapter;

    public AddImpressionListenerFunction(ImpressionSource adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        LevelPlay.addImpressionDataListener((LevelPlayImpressionDataListener) args.get(0));
        return null;
    }
}
