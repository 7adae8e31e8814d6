/*
 * Wraps a target object and an integer selector as a no-argument Kotlin function. invoke casts the
 * target to the type that the chosen branch expects and returns that branch's result. A caller
 * must therefore pair each selector with a matching target, or the cast throws ClassCastException.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers;

import app.adloading.CappedAdLoader;
import app.ads.LogFormatter;
import app.ads.RuleNameBuilder;

import com.inmobi.media.Xn;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;

import kotlin.jvm.functions.Function0;

public final class EventHandlerAction implements Function0 {
   public final int selector;
   public final Object target;

   public EventHandlerAction(Object target, int selector) {
      this.selector = selector;
      this.target = target;
   }

   // The selector picks which of the bundled actions runs on the target.
   @Override
   public final Object invoke() {
      switch (this.selector) {
         case 0:
            return EventHandlers.runAction((EventHandlers)this.target);
         case 1:
            return HandleInvocationsFromAdViewer.X((HandleInvocationsFromAdViewer)this.target);
         case 2:
            return LogFormatter.concat(new StringBuilder("debug "), (String)this.target, " AdListenerManager clearListeners");
         case 3:
            return Xn.m((Xn)this.target);
         // Any selector other than 0 to 3 lands here and needs a CappedAdLoader target. Its tag,
         // its unitIndex and fixed text are passed to RuleNameBuilder.concat.
         default:
            StringBuilder builder = new StringBuilder();
            CappedAdLoader loader = (CappedAdLoader)this.target;
            return RuleNameBuilder.concat(loader.unitIndex, " ---", builder.append(loader.tag).append(" startLoading: --- start loading level "));
      }
   }
}
