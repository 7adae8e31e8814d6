/*
 * Picks one of three jobs by a, with b and c as untyped arguments that each branch casts itself.
 * Value 0 passes both to e_2.b. Value 1 runs a start-up sequence on a b1_2 and a Context. Any
 * other value reads a count from a CountProvider and hands it to a CountCallback. A cast that does
 * not match the chosen branch throws out of run, because every cast sits outside the only try
 * block.
 */
package com.mbridge.msdk.config.component.info.provider.subprovider

import android.content.Context
import android.preference.PreferenceManager
import coroutines.CoroutineLauncher
import callback.CountCallback
import com.mbridge.msdk.config.component.info.provider.listener.a_2
import executor.ExecutorTaskRunner
import io.bidmachine.Debugger
import io.bidmachine.NetworkRegistry
import io.bidmachine.b1_2
import io.bidmachine.e1_2
import io.bidmachine.g1_2
import io.bidmachine.i1_2
import io.bidmachine.o0_2
import logging.Dispatcher
import prefs.MergeStatesContinuation
import provider.CountProvider
import scopes.AppScopes as AppScope
import session.LaunchBlock
import session.RestrictionsDataSource

// Runs one of several deferred tasks; [a] selects which one.
class g_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Runnable {
   override fun run() {
      when (a) {

               0 -> e_2.b(b as e_2, c as a_2)

               1 -> {
                  val bidMachine = b as b1_2
                  val context = c as Context
                  // A Throwable from any step below skips every later step and goes to
                  // Dispatcher.logError.
                  try {
                     Debugger.setup(context)
                     val restrictions = bidMachine.f
                     val preferences = PreferenceManager.getDefaultSharedPreferences(context)
                     restrictions.restrictionsDataSource = RestrictionsDataSource(preferences)
                     val permissionsResolver = bidMachine.k
                     val permissionPreferences = PreferenceManager.getDefaultSharedPreferences(context)
                     // permissionsResolver.b is registered for later preference changes, then
                     // permissionsResolver.a is called once for each of the first seven keys in
                     // i1_2.a, which must therefore hold at least seven entries.
                     permissionPreferences.registerOnSharedPreferenceChangeListener(permissionsResolver.b)
                     val keys = i1_2.a
                     for (i in 0 until 7) {
                        permissionsResolver.a(permissionPreferences, keys[i])
                     }
                     val errorReporter = bidMachine.n
                     // The compareAndSet lets only the first run that finds the flag false submit
                     // the o0_2 task; later or concurrent runs skip it.
                     if (errorReporter.a.compareAndSet(false,true)) {
                        val executor = g1_2.d()
                        val task = o0_2(errorReporter,context)
                        val runner = executor as ExecutorTaskRunner
                        try {
                           runner.executor.execute(task)
                        } catch (e: Throwable) {
                        }
                     }
                     val registry = bidMachine.B
                     registry.a(com.google.gson.internal.e_2(registry.c))
                     // Filled only while z is still 0: a stored first_app_launch_ms of 0 is
                     // replaced by the current time and saved, so a first launch at time T stores
                     // T and every later start reads back T.
                     if (bidMachine.z == 0L) {
                        val prefs = e1_2.a(context)
                        var value = MergeStatesContinuation.getLong(prefs,"first_app_launch_ms",0L)
                        if (value == 0L) {
                           value = System.currentTimeMillis()
                           MergeStatesContinuation.putLong(prefs,"first_app_launch_ms",value)
                        }
                        bidMachine.z = value
                     }
                     bidMachine.r.initialize(context)
                     NetworkRegistry.registerCoreNetworks()
                     NetworkRegistry.initializeNetworksAsync(context,null)
                     bidMachine.h()
                     bidMachine.B.c()
                     Dispatcher.log("BidMachine","Init Kt")
                     CoroutineLauncher.launch(AppScope.scope,null,null,LaunchBlock(2,null),3)
                  } catch (th: Throwable) {
                     Dispatcher.logError(th)
                  }
               }

               else -> {
                  // Any a other than 0 or 1 lands here, and the count is read on the thread that
                  // runs this Runnable.
                  val count = (b as CountProvider).count()
                  (c as CountCallback).onCount(count)
               }
      }
   }
}
