/*
 * Returns a value selected by kind. Kind 0 gives a constant message saying the SDK is already
 * initialized. Kind 1 and every other kind pass along, unchanged, the result of calls into other
 * libraries.
 */
package ads.admob;

import com.unity3d.services.core.di.ServiceProvider;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class InitStateSupplier implements Function0 {
  // Selects which value invoke() returns.
  public final int kind;

  public InitStateSupplier(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        AtomicBoolean initialized = AdsUtils.initialized;
        return "AdmobAdHelper-NextGen initialize: SDK already initialized";
      case 1:
        return com.moloco.sdk.service_locator.a_2.k_2.a();
      default:
        return ServiceProvider.F0();
    }
  }
}
