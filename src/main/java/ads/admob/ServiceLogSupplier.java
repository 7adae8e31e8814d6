/*
 * Returns a value chosen by kind. Kind 0 gives a constant message about an SDK callback arriving
 * after the timeout. Kind 1 gives a result fetched from another library. Kind 2 gives a new Gson
 * instance, and any other kind a newly built library object.
 */
package ads.admob;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class ServiceLogSupplier implements Function0 {
  // Selects which value invoke() returns.
  public final int kind;

  public ServiceLogSupplier(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        AtomicBoolean initialized = AdsUtils.initialized;
        return "AdmobAdHelper-NextGen initialize: SDK callback arrived after experience timeout, ignore completion callback";
      case 1:
        return com.moloco.sdk.service_locator.a_2.h_2.b();
      case 2:
        // Each call builds a fresh Gson whose naming policy maps camelCase fields to
        // lower_case_with_underscores JSON keys; for example, adUnitId becomes ad_unit_id.
        return new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create();
      default:
        return new io.ktor.utils.io.a_2(0);
    }
  }
}
