package ads.bridge;

import android.content.Context;
import android.content.Intent;

import com.ironsource.adqualitysdk.sdk.receiver.u14f3;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class DispatchIntentTask extends BaseTask2 {

  public final u14f3 adapter;
  public final Context context;
  public final Intent intent;

  public DispatchIntentTask(u14f3 adapter, Context context, Intent intent) {
    this.adapter = adapter;
    this.context = context;
    this.intent = intent;
  }

  @Override
  public final void run() {
    Object[] args = new Object[]{this.adapter, this.context, this.intent};
    u14f3 receiver = this.adapter;
    List pending = receiver.e;
    ArrayList mergedArgs = WebBridgeFunctions.mergeArgs(receiver.f, pending, args);
    FunctionNode sender = receiver.b;
    Objects.requireNonNull(sender);
    ScopedEnvironment request = receiver.c;
    sender.invoke(request, request.root, receiver.d, mergedArgs);
  }
}
