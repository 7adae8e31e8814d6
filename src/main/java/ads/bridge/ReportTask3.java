package ads.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

import reporting.ResultCallback;

public final class ReportTask3 extends BaseTask2 {

  public final ResultCallback holder;

  public final Activity activity;

  public ReportTask3(ResultCallback holder, Activity activity) {
    this.holder = holder;
    this.activity = activity;
  }

  @Override
  public final void run() {
    ResultCallback callback = this.holder;
    com.google.android.play.core.assetpacks.ScriptEventRelay packManager = ((AdManager) callback.target).packManager;

    String name = StringFog.decrypt("", "");
    packManager.getClass();
    TaskRunner.postToMain(new TaskRunnable(0, packManager, name));

    name = StringFog.decrypt("", "");
    JSONObject payload = ResultCallback.buildPayload(callback, this.activity);
    ((AdManager) callback.target).trackEvent(name, payload, (String) null, null);
  }
}
