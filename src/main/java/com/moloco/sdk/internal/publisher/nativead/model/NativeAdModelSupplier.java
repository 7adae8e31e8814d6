/*
 * A zero-argument Kotlin function dispatching on index over six cases that each cast the captured
 * source: 0 builds from a NativeAdModel, 1 creates handlers from an ad-viewer invocation handler,
 * 2 resolves an Id, 4 gets an EmbeddedAd's not-valid log message, and 3 and the default join an
 * identifier with a fixed message.
 */
package com.moloco.sdk.internal.publisher.nativead.model;

import ads.model.EmbeddedAd;

import com.inmobi.media.Id;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;

import embedded.EmbeddedAdLoadShower;

import kotlin.jvm.functions.Function0;

import ads.rewarded2.BaseRewardedListener;

import text.StringConcat;

public final class NativeAdModelSupplier implements Function0 {
   public final int index;
   public final Object source;

   public NativeAdModelSupplier(Object source, int index) {
      this.index = index;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      Object source = this.source;
      switch(this.index) {
         case 0:
            return NativeAdModel.build((NativeAdModel)source);
         case 1:
            return HandleInvocationsFromAdViewer.createHandlers((HandleInvocationsFromAdViewer)source);
         case 2:
            return Id.resolve((Id)source);
         case 3:
            return StringConcat.concat(new StringBuilder(), ((BaseRewardedListener)source).reportOid, " Max, onAdClicked");
         case 4:
            return EmbeddedAd.notValidLogMessage((EmbeddedAd)source);
         // Any index other than 0 to 4 ends here, so source must then be an EmbeddedAdLoadShower.
         default:
            return StringConcat.concat(new StringBuilder(), ((EmbeddedAdLoadShower)source).oid, " EmbeddedAdLoadShower: starting ----refill load ----");
      }
   }
}
