package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ObjectExpression extends ExpressionNode
{
    public final HashMap fields;

    public ObjectExpression(HashMap<String, ExpressionNode> hashMap) {
        this.fields = new HashMap<>();
        for (String str : hashMap.keySet()) {
            this.fields.put(KeyNormalizer.normalize(str), hashMap.get(str));
        }
    }

    @Override // ads.bridge.ExpressionNode
    public final ValueWrapper3 evaluate(ScopedEnvironment scopedEnvironment, AdSession2 adSession2) {
        JSONObject jSONObject = new JSONObject();
        HashMap<String, ExpressionNode> hashMap = this.fields;
        for (String str : hashMap.keySet()) {
            ValueWrapper3 resolve = (hashMap.get(str)).resolve(scopedEnvironment, adSession2);
            try {
                jSONObject.put(str, resolve.value);
            } catch (JSONException e) {
                StringBuilder sb = new StringBuilder();
                sb.append(StringFog.decrypt("", "")).append(resolve.value);
                throw new ReportedException(adSession2, scopedEnvironment, StringUtils.buildMessage("", "", str, sb), e);
            }
        }
        return new ValueWrapper3(jSONObject);
    }

    @Override // ads.bridge.ExpressionNode
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (super.equals(obj)) {
                ObjectExpression objectExpression = (ObjectExpression) obj;
                Map map = this.fields;
                if (map != null) {
                    return map.equals(objectExpression.fields);
                }
                return objectExpression.fields == null;
            }
            return false;
        }
        return true;
    }

    @Override // ads.bridge.ExpressionNode
    public final int hashCode() {
        Map map = this.fields;
        return map != null ? map.hashCode() : 0;
    }

    @Override // ads.bridge.ExpressionNode
    public final String toString() {
        HashMap hashMap = this.fields;
        if (hashMap.isEmpty()) {
            return StringFog.decrypt("", "");
        }
        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", ""));
        boolean z2 = true;
        for (String str : (Iterable<String>) hashMap.keySet()) {
            if (!z2) {
                sb.append(StringFog.decrypt("", ""));
            }
            sb.append(StringFog.decrypt("", ""));
            sb.append(str);
            sb.append(StringFog.decrypt("", ""));
            sb.append(hashMap.get(str));
            z2 = false;
        }
        sb.append(StringFog.decrypt("", ""));
        return sb.toString();
    }
}
