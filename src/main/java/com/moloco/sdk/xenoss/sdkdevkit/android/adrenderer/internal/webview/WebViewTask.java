/*
 * Wraps a target and a selector as a no-argument Kotlin function. invoke casts the target to the
 * type that the selected branch expects, so the selector and the target must match or the cast
 * throws ClassCastException.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import com.inmobi.media.Fa;
import com.inmobi.media.Pl;
import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import s0.t1_2;

import theme.pack.list.ProfileHolder;
import theme.pack.list.RalveTraListViewModel;

public final class WebViewTask implements Function0 {
   public final int selector;
   public final Object target;

   public WebViewTask(Object target, int selector) {
      this.selector = selector;
      this.target = target;
   }

   // The selector picks which of the bundled actions runs on the target.
   @Override
   public final Object invoke() {
      switch (this.selector) {
         case 0:
            return WebViewFactoryStep.updateState((t1_2)this.target);
         case 1:
            return ServiceProvider.o1((ServicesRegistry)this.target);
         case 2: {
            // Selector 2 resets the page to 0 and the loading flag to false before it calls
            // reload, then returns Unit.
            RalveTraListViewModel viewModel = ((ProfileHolder)this.target).getViewModel();
            viewModel.page = 0;
            viewModel.loading.k(Boolean.FALSE);
            viewModel.reload();
            return Unit.INSTANCE;
         }
         // Any selector other than 0 to 2 needs an Fa target.
         default:
            return Pl.a((Fa)this.target);
      }
   }
}
