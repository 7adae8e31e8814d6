package com.moloco.sdk.internal.configs;

import org.jetbrains.annotations.NotNull;

/**
 * Where operational metrics go ({@link #url}) and how often, in seconds, they are sent
 * ({@link #pollingIntervalSeconds}).
 */
public final class OperationalMetricsConfig {
   @NotNull
   public final String url;
   public final int pollingIntervalSeconds;

   public OperationalMetricsConfig(@NotNull String url, int pollingIntervalSeconds) {
      this.url = url;
      this.pollingIntervalSeconds = pollingIntervalSeconds;
   }

}
