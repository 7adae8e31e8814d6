/*
 * Builds a value whose kind depends on the index fixed at construction, as a zero-argument Kotlin
 * function. Indexes 0, 1 and 4 go through factory calls, 2 and 3 return fixed log messages, and
 * any other index yields a new empty LinkedHashMap.
 */
package com.moloco.sdk.acm.http;

import com.inmobi.media.ComponentFactory;
import com.kk.valtara.ext.view.AdContainerView;
import com.moloco.sdk.service_locator.ServiceLocator;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class AcmDefaultSupplier implements Function0 {
   public final int index;

   public AcmDefaultSupplier(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      switch(this.index) {
         case 0:
            return HttpClientSetup.createDefault();
         case 1:
            return ServiceLocator.Registry.createDependency();
         case 2:
            AdContainerView.Companion companion = AdContainerView.Companion;
            return "AdContainerView revealRealAd: shimmer removed, real ad shown";
         case 3:
            return "AdConverter, getInterRestrictResult: interstitial positions is empty";
         case 4:
            return ComponentFactory.create();
         // Every index outside 0 to 4, negatives included, lands here, so invoke has no failing
         // branch for an unknown index.
         default:
            return new LinkedHashMap();
      }
   }
}
