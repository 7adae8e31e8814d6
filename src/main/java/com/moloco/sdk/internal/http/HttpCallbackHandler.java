/*
 * A one-argument Kotlin function whose behavior is picked by index, with receiver and argument
 * captured at construction. Index 0 applies default-request settings for a service context and
 * config; any other index removes a scheduled runnable from a dispatcher's handler and returns
 * Unit.
 */
package com.moloco.sdk.internal.http;

import com.moloco.sdk.internal.services.ServiceConfig;
import com.moloco.sdk.internal.services.ServiceContext;

import handler.HandlerDispatcher;
import handler.ScheduledRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import plugins.DefaultRequestPlugin;

public final class HttpCallbackHandler implements Function1 {
   public final int index;
   public final Object receiver;
   public final Object argument;

   public HttpCallbackHandler(int index, Object receiver, Object argument) {
      this.index = index;
      this.receiver = receiver;
      this.argument = argument;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.index) {
         case 0:
            return HttpClientFactory.applyDefaultRequest((ServiceContext)this.receiver, (ServiceConfig)this.argument, (DefaultRequestPlugin.Settings)value);
         // Here receiver must be a HandlerDispatcher and argument a ScheduledRunnable, and the
         // invoke parameter is ignored.
         default:
            ((HandlerDispatcher)this.receiver).handler.removeCallbacks((ScheduledRunnable)this.argument);
            return Unit.INSTANCE;
      }
   }
}
