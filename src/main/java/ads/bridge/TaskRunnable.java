package ads.bridge;

import com.google.android.play.core.assetpacks.ScriptEventRelay;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Collections;

public final class TaskRunnable extends BaseTask2 {

  public final int type;
  public final Object target;
  public final Object value;

  public TaskRunnable(final int type, final Object target, final Object value) {
    this.type = type;
    this.target = target;
    this.value = value;
  }

  @Override
  public final void run() {
    switch (type) {

      case 0:
        {
          ScriptEventRelay holder = (ScriptEventRelay) target;
          String eventName = StringFog.decrypt("", "");
          ((SdkInitTask) holder.a).sdkState.session.dispatchEvent(eventName, Collections.singletonList((String) value));
          return;
        }

      default:
        {
          SdkConfig config = (SdkConfig) target;
          config.pendingCallbacks.add((AdController) value);
          boolean initialized;
          synchronized (config) {
            initialized = config.initialized;
          }
          if (initialized) {
            ((AdController) value).onReady();
          }
          return;
         }
    }
  }
}
