package app.bootstrap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bralerix.plugin.manager.App;

public class AppContextHolder {
   public Context appContext;
   public static volatile AppContextHolder instance;

   /**
    * Double-checked locking; the volatile field ensures other threads see a fully constructed
    * instance.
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

   public final Context getContext() {
      Context context = App.getInstance();
      // appContext is used only when App.getInstance() is null, and it is itself null unless
      // assigned.
      return context != null ? context : this.appContext;
   }

   public static Handler getMainHandler2() {
      // When App has no main handler, a new Handler on the main looper is created on every call.
      return App.getInstance() != null && App.getInstance().getMainHandler() != null ? App.getInstance().getMainHandler() : new Handler(Looper.getMainLooper());
   }
}
