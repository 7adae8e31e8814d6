package ads.bridge;

import android.content.Context;
import android.content.Intent;

import com.ironsource.adqualitysdk.sdk.receiver.EventDispatchReceiver;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class DispatchIntentTask extends BaseTask2 {

  public final EventDispatchReceiver adapter;
  public final Context context;
  public final Intent intent;

  public DispatchIntentTask(EventDispatchReceiver adapter, Context context, Intent intent) {
    this.adapter = adapter;
    this.context = context;
    this.intent = intent;
  }

  @Override
  public final void run() {
    Object[] args = new Object[]{this.adapter, this.context, this.intent};
    EventDispatchReceiver receiver = this.adapter;
    List pending = receiver.samples;
    ArrayList mergedArgs = WebBridgeFunctions.mergeArgs(receiver.targetDispatcher, pending, args);
    FunctionNode sender = receiver.call;
    Objects.requireNonNull(sender);
    ScopedEnvironment request = receiver.pipeline;
    sender.invoke(request, request.root, receiver.session, mergedArgs);
  }
}
