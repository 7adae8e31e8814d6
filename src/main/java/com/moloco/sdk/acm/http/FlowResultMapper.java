/*
 * Adapts HttpClientSetup.configure to a one-argument Kotlin function; a non-ClientConfig argument
 * fails the cast with ClassCastException.
 */
package com.moloco.sdk.acm.http;

import clientconfig.ClientConfig;

import kotlin.jvm.functions.Function1;

public final class FlowResultMapper implements Function1 {
   @Override
   public final Object invoke(Object value) {
      return HttpClientSetup.configure((ClientConfig)value);
   }
}
