/*
 * Wraps a target and a selector as a no-argument Kotlin function whose invoke casts the target
 * according to the selector. Selector 0 needs a LinearAdViewModel, and every other value needs a
 * ThemeListFragment. A target of the wrong type makes the cast throw ClassCastException.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze;

import app.home.ThemeListFragment;
import app.home.ThemeListViewModel2;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearAdViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FreezeAction implements Function0 {
   public final int selector;
   public final Object target;

   public FreezeAction(Object target, int selector) {
      this.selector = selector;
      this.target = target;
   }

   // The selector picks which of the bundled actions runs on the target.
   @Override
   public final Object invoke() {
      switch (this.selector) {
         case 0:
            return FreezeFrameOverlayFactory.create((LinearAdViewModel)this.target);
         // Any nonzero selector sets the fragment view model's loading flag to false, then calls
         // loadInitial and returns Unit.
         default:
            ThemeListViewModel2 viewModel = ((ThemeListFragment)this.target).getViewModel();
            viewModel.loading.k(Boolean.FALSE);
            viewModel.loadInitial();
            return Unit.INSTANCE;
      }
   }
}
