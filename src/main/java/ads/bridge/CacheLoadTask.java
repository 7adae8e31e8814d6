package ads.bridge;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class CacheLoadTask extends BaseTask2 {
   public final Context context;
   public final String key;
   public final List params;
   public final SessionTask callback;
   public final LinkedHashMap headers;
   public final SdkBridge store;
   public final String url;

   public CacheLoadTask(SdkBridge store, String key, Context context, String url, List params, LinkedHashMap headers, SessionTask callback) {
      this.store = store;
      this.key = key;
      this.context = context;
      this.url = url;
      this.params = params;
      this.headers = headers;
      this.callback = callback;
   }

   @Override
   public final void run() {
      SdkConfig config = CacheProvider.getInstance();
      SdkBridge store = this.store;
      String appKey = store.appKey;
      Map experiments = config.getExperiments();
      String key = this.key;
      AdRule rule = (AdRule)experiments.get(key);
      if (rule != null && rule.matches(appKey)) {
         JSONObject status = new JSONObject();
         store.notifyStatus(key, status);
         HashMap results;
         synchronized (store) {
            results = store.pendingResults;
         }

         results.put(key, status);
         TaskRunner.postDelayed(new DeferredReportTask(this), CacheProvider.getInstance().getDelay());
      } else {
         InitTask initTask = new InitTask(this);
         TaskRunner.execute(new RemoteFetchTask(store, this.key, this.context, this.url, this.params, initTask));
      }
   }
}
