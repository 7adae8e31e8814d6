package ads.bridge;

import com.unity3d.services.core.webview.WebViewApp;

import java.util.ArrayList;

public final class CurrentAppFunction implements Function3 {
  public final AppHolder provider;

  public CurrentAppFunction(AppHolder provider) {
    this.provider = provider;
  }

  @Override
  public final Object invoke(ArrayList args, CallContext context) {
    provider.getClass();
    return WebViewApp.getCurrentApp();
  }
}
