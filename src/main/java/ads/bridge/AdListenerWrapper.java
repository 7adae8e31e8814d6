package ads.bridge;

import com.google.android.gms.ads.AdListener;

public final class AdListenerWrapper extends AdListener implements EventPayload {

  public final AdListener delegate;

  public AdListenerWrapper(AdListener delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object getDelegate() {
    return delegate;
  }
}
