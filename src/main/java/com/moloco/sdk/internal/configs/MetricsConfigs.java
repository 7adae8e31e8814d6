/*
 * Holds the operational-metrics endpoint and a default OperationalMetricsConfig built from that
 * same endpoint and the value 600, with static getters for both.
 */
package com.moloco.sdk.internal.configs;

import org.jetbrains.annotations.NotNull;

public final class MetricsConfigs {
   @NotNull
   public static final String operationalMetricsUrl = "https://sdkopmetrics-us.dsp-api.moloco.com/v1/sdk/send/metrics/operational";
   /**
    * Built once in the static initializer; every getDefaultMetricsConfig call returns this same
    * instance.
    */
   @NotNull
   public static final OperationalMetricsConfig defaultMetricsConfig;

   static {
      // The literal here repeats operationalMetricsUrl, so editing one without the other makes the
      // default config disagree with the exposed URL.
      defaultMetricsConfig = new OperationalMetricsConfig("https://sdkopmetrics-us.dsp-api.moloco.com/v1/sdk/send/metrics/operational", 600);
   }

   @NotNull
   public static final String getOperationalMetricsUrl() {
      return operationalMetricsUrl;
   }

   // Calling this triggers the static initializer.
   public static void warmUp() {
   }

   @NotNull
   public static final OperationalMetricsConfig getDefaultMetricsConfig() {
      return defaultMetricsConfig;
   }
}
