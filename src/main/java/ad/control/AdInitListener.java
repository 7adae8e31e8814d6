/*
 * Receives the SDK's init-complete callback and logs that initialization finished, but only when
 * AdManager reports debug mode.
 */
package ad.control;

import android.util.Log;

import biz.jallevan.common.SdkInitListener;

public final class AdInitListener implements
         SdkInitListener {

  @Override
  public final void onInitComplete() {
    if (AdManager.INSTANCE.isDebug()) {
      Log.i("ValtaRa:", " AdManager:  tryInitJallevan: complete initialized ");
    }
  }
}
