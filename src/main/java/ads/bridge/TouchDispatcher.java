package ads.bridge;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class TouchDispatcher implements TouchHandler {
  public final WebBridgeFunctions eventHub;

  public final FunctionNode processor;

  public final ScopedEnvironment action;

  public final AdSession2 context;

  public final List arguments;

  public TouchDispatcher(WebBridgeFunctions eventHub,
      FunctionNode processor,
      ScopedEnvironment action,
      AdSession2 context,
      List arguments) {
    this.eventHub = eventHub;
    this.processor = processor;
    this.action = action;
    this.context = context;
    this.arguments = arguments;
  }

  @Override
  public final boolean dispatch(TouchListenerWrapper2 listenerWrapper, View view, MotionEvent event) {
    Object[] args = {this, listenerWrapper, view, event};
    ArrayList mergedArgs = WebBridgeFunctions.mergeArgs(eventHub, arguments, args);
    return processor.invoke(action, action.root, context, mergedArgs).asBoolean();
  }
}
