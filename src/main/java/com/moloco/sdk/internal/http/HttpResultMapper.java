/*
 * Adapts HttpClientFactory.configurePlugin to a one-argument Kotlin function, casting its argument
 * to ClientPluginConfig.
 */
package com.moloco.sdk.internal.http;

import kotlin.jvm.functions.Function1;

import plugins.ClientPluginConfig;

public final class HttpResultMapper implements Function1 {
   @Override
   public final Object invoke(Object value) {
      return HttpClientFactory.configurePlugin((ClientPluginConfig)value);
   }
}
