package ads.bridge;

import com.inmobi.ads.AdUnit;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class AdMarkupTypeMapper implements Function3 {

    public final AdContextOwner owner;

    public AdMarkupTypeMapper(AdContextOwner adContextOwner) {
        owner = adContextOwner;
    }

    // Maps a markup type name to InMobi's AdMarkupType; other names give null.
    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        int index = 0;
        String type = (String) list.get(0);
        owner.getClass();
        int hashCode = type.hashCode();
        if (hashCode != 556003820) {
            if (hashCode != 556062505) {
                if (hashCode == 1382961856
                        && type.equals(StringFog.decrypt("", ""))) {
                    index = 2;
                } else {
                    index = -1;
                }
            } else if (type.equals(StringFog.decrypt("", ""))) {
                index = 1;
            } else {
                index = -1;
            }
        } else if (!type.equals(StringFog.decrypt("", ""))) {
            index = -1;
        }

        switch (index) {
            case 0:
                return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
            case 1:
                return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
            case 2:
                return AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
            default:
                return null;
        }
    }
}
