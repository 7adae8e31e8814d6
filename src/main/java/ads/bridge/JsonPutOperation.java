package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonPutOperation extends JsonOperation {
   public final ExpressionNode value;

   public JsonPutOperation(ExpressionNode container, ExpressionNode key, ExpressionNode value) {
      super(container, key);
      this.value = value;
   }

   @Override
   public final ValueWrapper3 evaluate(ScopedEnvironment environment, AdSession2 adSession) {
      ValueWrapper3 jsonPath = this.key.resolve(environment, adSession);
      ValueWrapper3 holder = this.value.resolve(environment, adSession);

      try {
         ValueWrapper3 resolved = this.container.resolve(environment, adSession);
         Object target = resolved.value;
         if (!(target instanceof JSONObject)) {
            if (target instanceof JSONArray) {
               ((JSONArray)target).put(jsonPath.asNumber().intValue(), holder.value);
               return holder;
            } else if (target instanceof Map) {
               ((Map)target).put(jsonPath.value, holder.value);
               return holder;
            } else if (target instanceof List) {
               ((List)target).set(jsonPath.asNumber().intValue(), holder.value);
               return holder;
            } else if (target.getClass().isArray()) {
               Object[] array = (Object[])target;
               array[jsonPath.asNumber().intValue()] = holder.value;
               return holder;
            } else {
               throw new ReportedException(adSession, environment, StringFog.decrypt("", "") + this
                       + StringFog.decrypt("", "") + target, (Throwable)null);
            }
         } else {
            ((JSONObject)target).put((String)jsonPath.value, holder.value);
            return holder;
         }
      } catch (JSONException e) {
         throw new ReportedException(adSession, environment, StringUtils.appendAndBuild((new StringBuilder()).append(StringFog.decrypt("", "")).append(this), "", ""), e);
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!super.equals(other)) {
         return false;
      } else {
         JsonPutOperation operation = (JsonPutOperation)other;
         ExpressionNode ownValue = this.value;
         ExpressionNode obj = operation.value;
         if (ownValue != null) {
            return ownValue.equals(obj);
         } else {
            return obj == null;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hashCode = super.hashCode();
      ExpressionNode ownValue = this.value;
      int valueHash;
      if (ownValue != null) {
         valueHash = ownValue.hashCode();
      } else {
         valueHash = 0;
      }

      return hashCode * 31 + valueHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      com.applovin.impl.c9_2.c(super.toString(), "", "", builder);
      return builder.append(this.value.toString()).toString();
   }
}
