/*
 * A zero-argument Kotlin function that defers work on the captured source: index 0 resolves a
 * ProviderResolver, any other index loads the app id through AndroidGoogleAppIdDataSource.
 */
package com.moloco.sdk.internal.ilrd.provider;

import com.unity3d.ads.core.data.datasource.AndroidGoogleAppIdDataSource;

import kotlin.jvm.functions.Function0;

public final class ProviderSupplier implements Function0 {
   public final int index;
   public final Object source;

   /**
    * The source type must match the index because each branch casts it; a mismatch throws at
    * invoke time, not here.
    */
   public ProviderSupplier(Object source, int index) {
      this.index = index;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      switch(this.index) {
         case 0:
            return ProviderResolver.resolve((ProviderResolver)this.source);
         default:
            return AndroidGoogleAppIdDataSource.loadGoogleAppId((AndroidGoogleAppIdDataSource)this.source);
      }
   }
}
