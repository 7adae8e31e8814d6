package ads.bridge;

import ads.bridge.callback.ResultCallback;

import android.app.Activity;

import com.google.android.play.core.assetpacks.ScriptEventRelay;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class ActivityEventTask extends BridgeTask {
    public final ResultCallback adapterHolder;
    public final Activity activity;

    public ActivityEventTask(ResultCallback adapterHolder, Activity activity) {
        this.adapterHolder = adapterHolder;
        this.activity = activity;
    }

    @Override
    public final void perform() {
        final var adapterHolder = this.adapterHolder;
        ScriptEventRelay packManager = ((AdManager) (adapterHolder.adManager)).packManager;
        String key = StringFog.decrypt("", "");
        TaskRunner.post(new TaskRunnable(0, packManager, key));
        String eventName = StringFog.decrypt("", "");
        JSONObject context = ResultCallback.createEventData(adapterHolder, activity);
        // Track the event
        ((AdManager) (adapterHolder.adManager)).trackEvent(eventName, context, null, null);
    }
}
