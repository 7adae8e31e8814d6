/*
 * A zero-argument Kotlin function that picks a factory by index: 0 builds the bid fetcher used by
 * OrtbClientProvider's lazy holder, 1 creates a VastRenderComposer, and anything else a default
 * ServiceProvider instance.
 */
package com.moloco.sdk.internal.ortb;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastRenderComposer;
import com.unity3d.services.core.di.ServiceProvider;

import kotlin.jvm.functions.Function0;

public final class OrtbDefaultSupplier implements Function0 {
   public final int index;

   public OrtbDefaultSupplier(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      switch(this.index) {
         case 0:
            return OrtbClientProvider.createFactory();
         case 1:
            return VastRenderComposer.create();
         // Covers every index besides 0 and 1.
         default:
            return ServiceProvider.createDefaultInstance();
      }
   }
}
