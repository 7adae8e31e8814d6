package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FlagSet {
    public final boolean isEnabled;
    public final boolean isActive;
    public final boolean isLoaded;
    public final boolean isHidden;
    public final List items;

    public FlagSet(boolean flag1, boolean flag2, boolean flag3, boolean flag4, ArrayList arrayList) {
        isEnabled = flag1;
        isActive = flag2;
        isLoaded = flag3;
        isHidden = flag4;
        items = Collections.unmodifiableList(new ArrayList(arrayList));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null) {
            Class cls = obj.getClass();
            if (FlagSet.class == cls) {
                FlagSet flag = (FlagSet) obj;
                if (isEnabled != flag.isEnabled) {
                    return false;
                } else if (isActive != flag.isActive) {
                    return false;
                } else if (isLoaded != flag.isLoaded) {
                    return false;
                } else if (isHidden != flag.isHidden) {
                    return false;
                } else
                    return items.equals(flag.items);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = ((((((isEnabled ? 1 : 0) * 31) + (isActive ? 1 : 0)) * 31)
                + (isLoaded ? 1 : 0)) * 31) + (isHidden ? 1 : 0);
        return (i * 31) + items.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", ""));
        sb.append(isEnabled);
        sb.append(StringFog.decrypt("", ""));
        sb.append(isActive);
        sb.append(StringFog.decrypt("", ""));
        sb.append(isLoaded);
        sb.append(StringFog.decrypt("", ""));
        sb.append(isHidden);
        sb.append(StringFog.decrypt("", ""));
        return sb.append(items).append('}').toString();
    }
}
