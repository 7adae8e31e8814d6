package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class SessionStartTask extends BaseTask2 {
    public final AdManager session;

    public SessionStartTask(AdManager session) {
        this.session = session;
    }

    @Override
    public final void run() {
        TaskRunner.execute(new TaskRunnable(0, session.packManager, StringFog.decrypt("", "")));
        session.trackEvent(StringFog.decrypt("", ""), new JSONObject(), null, null);
    }
}
