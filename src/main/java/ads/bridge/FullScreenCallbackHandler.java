package ads.bridge;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenCallbackHandler extends FullScreenContentCallback implements EventPayload {

  public final FullScreenContentCallback delegate;

  public FullScreenCallbackHandler(FullScreenContentCallback delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object getDelegate() {
    return delegate;
  }

  @Override
  public final void onAdClicked() {
    if (delegate != null) delegate.onAdClicked();
  }

  @Override
  public final void onAdDismissedFullScreenContent() {
    if (delegate != null) delegate.onAdDismissedFullScreenContent();
  }

  @Override
  public final void onAdFailedToShowFullScreenContent(AdError adError) {
    if (delegate != null) delegate.onAdFailedToShowFullScreenContent(adError);
  }

  @Override
  public final void onAdImpression() {
    if (delegate != null) delegate.onAdImpression();
  }

  @Override
  public final void onAdShowedFullScreenContent() {
    if (delegate != null) delegate.onAdShowedFullScreenContent();
  }
}
