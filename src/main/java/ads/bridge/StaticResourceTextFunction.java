package ads.bridge;

import java.util.ArrayList;
import java.util.Objects;

import net.pubnative.lite.sdk.vpaid.models.vast.StaticResource;

public final class StaticResourceTextFunction implements Function3 {
    public final AdCreativeHolder owner;

    public StaticResourceTextFunction(AdCreativeHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext context) {
        StaticResource resource = (StaticResource) list.get(0);
        AdCreativeHolder holder = this.owner;
        Objects.requireNonNull(holder);
        return resource.getText();
    }
}
