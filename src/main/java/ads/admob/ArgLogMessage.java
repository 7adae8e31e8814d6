/*
 * Wraps one untyped target and a kind code, and on invoke() turns the target into a log string or,
 * for the default kind, into an array of serializers. Each branch casts the target to its own
 * type, so the kind fixes what target must be. Kinds 0 to 5 format messages about initialization
 * errors, loader and ad unit state, config validation and revenue inspection results.
 */
package ads.admob;

import com.inmobi.media.Ed;
import com.kk.valtara.tradplus.TradPlusLoader;
import com.kk.valtara.tradplus.TradPlusLoader$allAdLoadListener$1;
import ads.rendering.ViewInflater;
import ads.state.AdUnitState;
import app.ads.LogFormatter;
import ads.revenue.reflection.ReflectionPriceResult;
import serialization.SerializerHolder;
import serialization.DefaultSerializers;
import serialization.SerializerProvider;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;

public final class ArgLogMessage implements Function0 {
  // Selects which value invoke() builds.
  public final int kind;
  public final Object target;

  /**
   * Here target precedes kind; the kind must match the target's runtime type or invoke() fails
   * with a ClassCastException.
   */
  public ArgLogMessage(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        StringBuilder sb = new StringBuilder("AdmobAdHelper NextGen initialize error: ");
        return ViewInflater.appendMessage((Exception) this.target, sb);
      case 1:
        return TradPlusLoader$allAdLoadListener$1.logMessage((TradPlusLoader) this.target);
      case 2:
        AdUnitState adUnitState = (AdUnitState) this.target;
        return adUnitState.oid + " onAdUnitLoaded " + adUnitState.toShortString();
      case 3:
        return Ed.a((Ed) this.target);
      case 4:
        StringBuilder builder = new StringBuilder();
        return LogFormatter.concat(builder, (String) this.target, ": adConfig is invalid, please to check version, ids, positions config. ");
      case 5:
        ReflectionPriceResult reflectionPriceResult = (ReflectionPriceResult) this.target;
        ReflectionPriceResult.Status2 status = reflectionPriceResult.status;
        // Example: with status FOUND and valueMicros 1500000, the line shows
        // "valueMicros=1500000". With any other status it shows "valueMicros=null" and
        // "currency=null" even if the result holds values.
        boolean found = status == ReflectionPriceResult.Status2.FOUND;
        StringBuilder append =
            new StringBuilder("AdMobRevenueInspector result, status=")
                .append(status)
                .append(", sdkVersion=")
                .append(reflectionPriceResult.sdkVersion)
                .append(", valueMicros=");
        // Value and currency are only reported when a price was found.
        Long valueMicros = reflectionPriceResult.valueMicros;
        if (!found) {
          valueMicros = null;
        }
        StringBuilder withCurrencyLabel = append.append(valueMicros).append(", currency=");
        String currency = reflectionPriceResult.currency;
        if (!found) {
          currency = null;
        }
        // StringBuilder.append returns the same builder, so this chain extends append, which is
        // why the method can return append.toString() and drop the chain's result.
        withCurrencyLabel
            .append(currency)
            .append(", revenueUSD=")
            .append(reflectionPriceResult.revenueUsd())
            .append(", objects=")
            .append(reflectionPriceResult.objects)
            .append(", fields=")
            .append(reflectionPriceResult.fields)
            .append(", elapsedNanos=")
            .append(reflectionPriceResult.elapsedNanos)
            .append(", error=")
            .append(reflectionPriceResult.error);
        return append.toString();
      default:
        // Returns an array, not a String: the provider's child serializers when the holder has a
        // provider yielding a non-null array, otherwise DefaultSerializers.fallback.
        KSerializer[] childSerializers;
        SerializerProvider serializerProvider = ((SerializerHolder) this.target).provider;
        KSerializer[] origin =
            serializerProvider != null ? serializerProvider.childSerializers() : null;
        if (origin != null) {
          childSerializers = origin;
        } else {
          childSerializers = DefaultSerializers.fallback;
        }
        return childSerializers;
    }
  }
}
