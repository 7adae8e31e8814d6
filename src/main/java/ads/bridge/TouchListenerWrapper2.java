package ads.bridge;

import android.view.MotionEvent;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class TouchListenerWrapper2 extends BaseListener implements View.OnTouchListener {
  public static final String logTag = StringFog.decrypt("", "");
  public final TouchHandler touchHandler;

  public TouchListenerWrapper2(View.OnTouchListener nextListener,
      TouchHandler touchHandler) {
    super(nextListener);
    this.touchHandler = touchHandler;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    try {
      touchHandler.dispatch(this, v, event);
    } catch (Throwable th) {
      StringUtils.logError(logTag, StringFog.decrypt("", ""),
          th, false);
    }
    View.OnTouchListener listener = (View.OnTouchListener) delegate;
    return listener != null && listener.onTouch(v, event);
  }
}
