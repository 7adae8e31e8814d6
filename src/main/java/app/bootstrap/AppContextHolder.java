/*
 * Process-wide holder of a context and main-thread handler that prefers the values of
 * App.getInstance() and falls back to a stored context or a new main-looper handler.
 */
package app.bootstrap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bralerix.plugin.manager.App;

public class AppContextHolder {
   public Context appContext;
   public static volatile AppContextHolder instance;

   /**
    * Double-checked locking on the volatile field creates a single instance even when first calls
    * race.
    */
   public static AppContextHolder getInstance() {
      if (instance == null) {
         synchronized (AppContextHolder.class) {
            if (instance == null) {
               instance = new AppContextHolder();
            }
         }
      }

      return instance;
   }

   /**
    * The stored appContext is returned only when App.getInstance() is null; the result is null if
    * neither is set.
    */
   public final Context getContext() {
      Context context = App.getInstance();
      return context != null ? context : this.appContext;
   }

   /**
    * Keeps the first context given; a context already set stays.
    */
   public final void setContextIfAbsent(Context context) {
      if (this.appContext == null) {
         this.appContext = context;
      }
   }

   public final Handler getMainHandler() {
      return getMainHandler2();
   }

   /**
    * Without an app handler each call builds a new Handler on the main looper, so callers may get
    * different instances.
    */
   public final Handler getMainHandler2() {
      return App.getInstance() != null && App.getInstance().getMainHandler() != null ? App.getInstance().getMainHandler() : new Handler(Looper.getMainLooper());
   }
}
