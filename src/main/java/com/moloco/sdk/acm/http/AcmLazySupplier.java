/*
 * A zero-argument Kotlin function with three outcomes chosen by index: 0 asks HttpClientProvider
 * for a client, 1 asks the service-locator registry for an instance, and anything else returns a
 * fixed log message.
 */
package com.moloco.sdk.acm.http;

import com.kk.valtara.ext.view.AdContainerView;
import com.moloco.sdk.service_locator.ServiceLocator;

import kotlin.jvm.functions.Function0;

public final class AcmLazySupplier implements Function0 {
   public final int index;

   public AcmLazySupplier(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      switch(this.index) {
         case 0:
            return HttpClientProvider.create();
         case 1:
            return ServiceLocator.Registry.createInstance();
         // Covers every index except 0 and 1, for example 2 or -1.
         default:
            AdContainerView.Companion companion = AdContainerView.Companion;
            return "AdContainerView cancelShimmerShow";
      }
   }
}
