package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class ReportEventTask extends BaseTask2
{
    public final AdManager tracker;

    public ReportEventTask(AdManager adManager) {
        this.tracker = adManager;
    }

    @Override
    public final void run() {
        AdManager adManager = this.tracker;
        com.google.android.play.core.assetpacks.ScriptEventRelay packManager = adManager.packManager;
        String decrypt = StringFog.decrypt("", "");
        TaskRunner.submit(new TaskRunnable(0, packManager, decrypt));
        adManager.trackEvent(StringFog.decrypt("", ""), new JSONObject(), null, null);
    }
}
