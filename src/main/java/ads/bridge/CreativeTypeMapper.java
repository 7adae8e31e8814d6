package ads.bridge;

import com.inmobi.ads.AdUnit;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class CreativeTypeMapper implements Function3 {
    public final AdContextOwner source;

    public CreativeTypeMapper(AdContextOwner source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        AdContextOwner owner = this.source;
        String typeName = (String) args.get(0);
        owner.getClass();
        byte index = -1;
        switch (typeName.hashCode()) {
            case -2102692847:
                if (typeName.equals(StringFog.decrypt("", ""))) {
                    index = 2;
                }
                break;
            case -1357644918:
                if (typeName.equals(StringFog.decrypt("", ""))) {
                    index = 1;
                }
                break;
            case 235669401:
                if (typeName.equals(StringFog.decrypt("", ""))) {
                    index = 0;
                }
        }

        AdUnit.AdCreativeType result;
        switch (index) {
            case 0:
                result = AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
                break;
            case 1:
                result = AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
                break;
            case 2:
                result = AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY;
                break;
            default:
                result = null;
        }

        return result;
    }
}
