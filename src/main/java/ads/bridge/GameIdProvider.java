package ads.bridge;

import com.unity3d.services.core.properties.ClientProperties;

import java.util.ArrayList;

public final class GameIdProvider implements Function3 {
    public final AppHolder provider;

    public GameIdProvider(AppHolder appHolder) {
        this.provider = appHolder;
    }

    @Override // ads.bridge.Function3
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        this.provider.getClass();
        return ClientProperties.getGameId();
    }
}
