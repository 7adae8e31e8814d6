package ads.bridge;

import com.inmobi.ads.AdContainer;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class PlacementTypeMapper implements Function3 {
    public final AdContextOwner mapper;

    public PlacementTypeMapper(AdContextOwner adContextOwner) {
        this.mapper = adContextOwner;
    }

    @Override // ads.bridge.Function3
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        String str = (String) arrayList.get(0);
        this.mapper.getClass();
        char c = 65535;
        int hashCode = str.hashCode();
        if (hashCode != -1097819034) {
            if (hashCode == 1554700484 && str.equals(StringFog.decrypt("", ""))) {
                c = 0;
            }
        } else if (str.equals(StringFog.decrypt("", ""))) {
            c = 1;
        }
        if (c != 0) {
            if (c != 1) {
                return null;
            }
            return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
        }
        return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
    }
}
