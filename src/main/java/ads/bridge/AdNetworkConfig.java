package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdNetworkConfig {
    public final HashMap networks;
    public final HashMap placements;
    public final String sourceKey;
    public final String name;
    public final String url;
    public final boolean enabled;
    public final ArrayList urls;
    public final ArrayList sources;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public AdNetworkConfig(String s, String str, JSONObject jSONObject) {
        this.sourceKey = KeyNormalizer.normalize(str);
        this.name = KeyNormalizer.normalize(s);
        this.url = KeyNormalizer.normalize(jSONObject.optString(StringFog.decrypt("", "")));
        this.enabled = jSONObject.optBoolean(StringFog.decrypt("", ""));
        JSONArray optJSONArray = jSONObject.optJSONArray(StringFog.decrypt("", ""));
        ArrayList<String> arrayList = null;
        if (optJSONArray != null) {
            arrayList = new ArrayList();
            for (int i = 0; i < optJSONArray.length(); i++) {
                String a = KeyNormalizer.normalize(optJSONArray.optString(i));
                if (a != null) {
                    arrayList.add(a);
                }
            }
        }
        this.urls = arrayList == null ? new ArrayList() : arrayList;
        JSONArray optJSONArray2 = jSONObject.optJSONArray(StringFog.decrypt("", ""));
        ArrayList<CallbackMessage> arrayList2 = null;
        if (optJSONArray2 != null) {
            arrayList2 = new ArrayList();
            for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                arrayList2.add(new CallbackMessage(optJSONArray2.optJSONObject(i2)));
            }
        }
        this.sources = arrayList2 == null ? new ArrayList() : arrayList2;
        JSONObject optJSONObject = jSONObject.optJSONObject(StringFog.decrypt("", ""));
        HashMap<String, ConfigFlags> hashMap = null;
        if (optJSONObject != null) {
            hashMap = new LinkedHashMap<>();
            Iterator<String> keys = optJSONObject.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                hashMap.put(next, new ConfigFlags(optJSONObject.optJSONObject(next)));
            }
        }
        this.networks = hashMap == null ? new HashMap() : hashMap;
        // each node is linked to the one created before it
        FunctionNode[] previous = new FunctionNode[]{null};
        JSONObject optJSONObject2 = jSONObject.optJSONObject(StringFog.decrypt("", ""));
        HashMap<String, FunctionNode> hashMap2 = null;
        if (optJSONObject2 != null) {
            hashMap2 = new LinkedHashMap<>();
            Iterator<String> keys2 = optJSONObject2.keys();
            while (keys2.hasNext()) {
                String next2 = keys2.next();
                FunctionNode functionNode = new FunctionNode(this, next2, optJSONObject2.optJSONObject(next2), previous[0]);
                previous[0] = functionNode;
                hashMap2.put(next2, functionNode);
            }
        }
        this.placements = hashMap2 == null ? new HashMap() : hashMap2;
    }

    @Override
    public final String toString() {
        ArrayList arrayList = new ArrayList(this.placements.values());
        Collections.sort(arrayList, new PriorityComparator());
        StringBuilder sb = new StringBuilder();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            FunctionNode functionNode = (FunctionNode) it.next();
            sb.append(functionNode.toString());
            sb.append("\n\n");
        }
        return sb.toString();
    }
}
