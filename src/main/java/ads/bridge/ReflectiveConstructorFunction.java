package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public final class ReflectiveConstructorFunction extends ArgumentUtils {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public static Object instantiate(AdSession2 sessionContext, ArrayList arrayList) {
        List list;
        Class cls = ArgumentUtils.getArg(arrayList, 0, Class.class);
        List arrayList2 = new ArrayList();
        if (arrayList.size() > 1) {
            arrayList2 = ArgumentUtils.getArg(arrayList, 1, List.class);
        }
        if (arrayList.size() > 2) {
            list = ArgumentUtils.getArg(arrayList, 2, List.class);
        } else {
            list = null;
        }
        try {
            if (list != null) {
                Class[] clsArr = new Class[list.size()];
                list.toArray(clsArr);
                String str = ClassFilter.TAG;
                return cls.getConstructor(clsArr).newInstance(arrayList2.toArray());
            }
            String str2 = ClassFilter.TAG;
            Constructor constructor = null;
            // Without explicit parameter types, use the first public constructor accepting the arguments
            for (Constructor<?> constructor2 : cls.getConstructors()) {
                if (constructor2.getParameterTypes().length == arrayList2.size() && ClassFilter.matches(constructor2.getParameterTypes(), arrayList2)) {
                    constructor = constructor2;
                    break;
                }
            }
            return constructor.newInstance(arrayList2.toArray());
        } catch (Exception e) {
            throw new ReportedException(sessionContext, sessionContext.sessionContext, new StringBuilder().append(StringFog.decrypt("", "")).append(cls.getName()).append(StringFog.decrypt("", "")).append(arrayList2).append(list != null ? StringFog.decrypt("", "") + list : "").toString(), e);
        }
    }
}
