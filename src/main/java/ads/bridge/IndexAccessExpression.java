package ads.bridge;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;

/** Reads container[key] in a script: a JSON object's or map's entry, or a JSON array's, list's or array's item. */
public final class IndexAccessExpression extends JsonOperation {

    public IndexAccessExpression(ExpressionNode container, ExpressionNode key) {
        super(container, key);
    }

    @Override
    public final ValueWrapper3 evaluate(ScopedEnvironment environment, AdSession2 adSession) {
        Object target = container.resolve(environment, adSession).value;
        ValueWrapper3 index = key.resolve(environment, adSession);
        try {
            if (target instanceof JSONObject) {
                return new ValueWrapper3(((JSONObject) target).opt((String) index.value));
            }
            if (target instanceof Map) {
                return new ValueWrapper3(((Map) target).get(index.value));
            }
            int position = index.asNumber().intValue();
            if (target instanceof JSONArray) {
                return new ValueWrapper3(((JSONArray) target).opt(position));
            }
            if (target instanceof List) {
                return new ValueWrapper3(((List) target).get(position));
            }
            if (target != null && target.getClass().isArray()) {
                return new ValueWrapper3(Array.get(target, position));
            }
        } catch (RuntimeException e) {
            throw new ReportedException(adSession, environment, this + ": " + e, e);
        }
        throw new ReportedException(adSession, environment, this + ": " + target, null);
    }
}
