/*
 * A zero-argument Kotlin function dispatching on index over seven cases, each casting the captured
 * source to its own type. Cases 0 to 2 delegate to a helper or provider, 3 assembles a coroutine
 * context, 5 finishes an activity with a result, and 4 and the default build log strings from an
 * identifier on the source.
 */
package com.moloco.sdk.internal.publisher.nativead;

import async.CoroutineContextHolder;
import async.CoroutineLabel;
import async.ExceptionHandler;
import async.SupervisedJob;

import clientengine.EngineBase;

import com.moloco.sdk.internal.ortb.model.OrtbBidRequest;
import com.bralerix.ui.result.WallpaperResultActivity;
import com.unity3d.ads.core.data.repository.SessionRepository;
import com.unity3d.ads.core.domain.CommonTokenNumberProvider;
import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import embedded.EmbeddedAdLoadShower;

import errors.SilentExceptionHandler;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import ads.rewarded2.BaseRewardedListener;

import text.StringConcat;

public final class NativeAdTaskSupplier implements Function0 {
   public final int index;
   public final Object source;

   public NativeAdTaskSupplier(Object source, int index) {
      this.index = index;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      Object source = this.source;
      switch(this.index) {
         case 0:
            return NativeAdHelper.fromBidRequest((OrtbBidRequest)source);
         case 1:
            return CommonTokenNumberProvider.readTokenNumber((SessionRepository)source);
         case 2:
            return ServiceProvider.getSdkRegistryProvider((ServicesRegistry)source);
         case 3:
            // The context is joined with plus in order: supervised job, a silent exception handler
            // under the ExceptionHandler key, the engine's lazily held context, then a name label.
            // In a coroutine context a later element with the same key replaces an earlier one, so
            // any element in the engine context sharing a key with the job or handler overrides
            // it.
            SupervisedJob supervisor = new SupervisedJob(null);
            ExceptionHandler.Key handlerKey = ExceptionHandler.Key.INSTANCE;
            return CoroutineContext.Element.DefaultImpls.plus(supervisor, new SilentExceptionHandler(handlerKey)).plus((CoroutineContextHolder)((EngineBase)source).contextHolder.getValue()).plus(new CoroutineLabel("ktor-android-context"));
         case 4:
            return StringConcat.concat(new StringBuilder(), ((BaseRewardedListener)source).reportOid, " Max, onUserRewarded");
         case 5:
            WallpaperResultActivity.Companion companion = WallpaperResultActivity.Companion;
            WallpaperResultActivity activity = (WallpaperResultActivity)source;
            // -1 equals Activity.RESULT_OK, so the caller sees success; it must be set before
            // finish for the result to be delivered.
            activity.setResult(-1);
            activity.finish();
            return Unit.INSTANCE;
         // Every index outside 0 to 5 reaches this branch, so source must then be an
         // EmbeddedAdLoadShower.
         default:
            return StringConcat.concat(new StringBuilder("------------ "), ((EmbeddedAdLoadShower)source).oid, " loaded, activity hasFinishing --------------");
      }
   }
}
