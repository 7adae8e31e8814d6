package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class AdapterRegistry {

    public static final String TAG = StringFog.decrypt("", "");

    public static final Map<String, List<ComponentDescriptor>> adapterMap;
    public static final List<String> adapterNames;

    static {
        adapterNames = Arrays.asList(StringFog.decrypt("", ""),
                StringFog.decrypt("", ""),
                StringFog.decrypt("", ""));

        Map<String, List<ComponentDescriptor>> map = new LinkedHashMap<>();
        String key = StringFog.decrypt("", "");
        key = StringUtils.putAndNext(new ComponentDescriptor[]{}, map, key, "", "");
        key = StringUtils.putAndNext(new ComponentDescriptor[]{}, map, key, "", "");
        key = StringUtils.putAndNext(new ComponentDescriptor[]{}, map, key, "", "");
        key = StringUtils.putAndNext(new ComponentDescriptor[]{}, map, key, "", "");
        key = StringUtils.putAndNext(new ComponentDescriptor[]{}, map, key, "", "");
        key = StringUtils.putAndNext(new ComponentDescriptor[]{}, map, key, "", "");
        key = StringUtils.putAndNext(new ComponentDescriptor[]{}, map, key, "", "");
        key = StringUtils.putAndNext(new ComponentDescriptor[]{}, map, key, "", "");
        map.put(StringUtils.putAndNext(new ComponentDescriptor[]{}, map, key, "", ""),
                Arrays.asList(new ComponentDescriptor[]{new VungleAdapter(), new VungleAdapter2()}));

        key = StringFog.decrypt("", "");
        key = StringUtils.putAndNext(new ComponentDescriptor[]{}, map, key, "", "");
        key = StringUtils.putAndNext(new ComponentDescriptor[]{}, map, key, "", "");
        key = StringUtils.putAndNext(new ComponentDescriptor[]{}, map, key, "", "");
        key = StringUtils.putAndNext(new ComponentDescriptor[]{}, map, key, "", "");
        key = StringUtils.putAndNext(new ComponentDescriptor[]{}, map, key, "", "");
        key = StringUtils.putAndNext(new ComponentDescriptor[]{}, map, key, "", "");
        key = StringUtils.putAndNext(new ComponentDescriptor[]{}, map, key, "", "");
        key = StringUtils.putAndNext(new ComponentDescriptor[]{}, map, key, "", "");
        key = StringUtils.putAndNext(new ComponentDescriptor[]{}, map, key, "", "");
        key = StringUtils.putAndNext(new ComponentDescriptor[]{}, map, key, "", "");
        map.put(StringUtils.putAndNext(new ComponentDescriptor[]{}, map, key, "", ""),
                Arrays.asList(new ComponentDescriptor[]{new PresageAdapter(), new OguryRewardNetwork()}));

        key = StringFog.decrypt("", "");
        key = StringUtils.putAndNext(new ComponentDescriptor[]{}, map, key, "", "");
        key = StringUtils.putAndNext(new ComponentDescriptor[]{}, map, key, "", "");
        key = StringUtils.putAndNext(new ComponentDescriptor[]{}, map, key, "", "");
        map.put(StringUtils.putAndNext(new ComponentDescriptor[]{}, map, key, "", ""),
                Arrays.asList(new ComponentDescriptor[]{new YandexAdapterInfo()}));

        adapterMap = Collections.unmodifiableMap(map);
    }

    public static boolean isClassAvailable(ComponentDescriptor provider) {
        try {
            if (!StringUtils.class.getName().equals("")) {
                provider.getType();
            } else {
                String className = provider.getKey();
                SdkConfig config = CacheProvider.getInstance();
                JSONObject configJson;
                synchronized (config) {
                    configJson = config.config;
                }
                if (configJson != null && configJson.optBoolean(config.KEY_LOCALE, false)) {
                    Class.forName(className, false, AdapterRegistry.class.getClassLoader());
                } else {
                    Class.forName(className);
                }
            }
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
