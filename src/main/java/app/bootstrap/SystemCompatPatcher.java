/*
 * Runnable performing startup patches in a fixed order: it starts a config load task unless one is
 * pending or running, wraps the window session in a reflective proxy on APIs other than 27, chains
 * a crash handler in front of the existing default uncaught-exception handler, and below API 26
 * installs a callback on the activity thread's main handler. Exceptions in the window-session step
 * are swallowed, and the handler step marks itself installed whether or not it succeeded.
 */
package app.bootstrap;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;

import e90.CrashHandler;
import e90.MainHandlerCallback;
import e90.ProxyState;
import e90.WindowSessionHandler;

import app.push.live.PushLogger;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import themes.ConfigLoadTask;
import themes.ConfigLoader;
import theme.ThemeManager;

public final class SystemCompatPatcher implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        ConfigLoader configLoader = ThemeManager.Holder.INSTANCE.configLoader;
        AsyncTask asyncTask = configLoader.task;
        // A new task starts only when none exists or the previous one has a status other than
        // PENDING or RUNNING, so a run during a load starts no second load.
        if (asyncTask == null || (asyncTask.getStatus() != AsyncTask.Status.PENDING && configLoader.task.getStatus() != AsyncTask.Status.RUNNING)) {
            // The weak target is reset to an empty reference before the new task is created and
            // stored.
            configLoader.targetRef = new WeakReference<>(null);
            ConfigLoadTask configLoadTask = new ConfigLoadTask(configLoader);
            configLoader.task = configLoadTask;
            configLoadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }

        String tag = PushLogger.TAG;
        // Wraps the window session in a proxy, except on API 27
        if (Build.VERSION.SDK_INT != 27) {
            try {
                Class cls = Class.forName("android.view.WindowManagerGlobal");
                Field declaredField = cls.getDeclaredField("sWindowSession");
                declaredField.setAccessible(true);
                Object session = declaredField.get(null);
                // If the static session is not yet created, getWindowSession is invoked
                // reflectively to obtain it before the proxy replaces the field.
                if (session == null) {
                    Method declaredMethod = cls.getDeclaredMethod("getWindowSession");
                    declaredMethod.setAccessible(true);
                    session = declaredMethod.invoke(null);
                }
                // The proxy implements every interface of the session's class and routes calls
                // through a WindowSessionHandler holding the real session.
                declaredField.set(null, Proxy.newProxyInstance(session.getClass().getClassLoader(), session.getClass().getInterfaces(), new WindowSessionHandler(session)));
            } catch (Exception e) {
            }
        }
        // The previous default handler is passed to CrashHandler, so it stays reachable from the
        // new one.
        Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(defaultUncaughtExceptionHandler));
        // Installs a callback on the ActivityThread's main handler once, below API 26
        if (Build.VERSION.SDK_INT < 26 && !ProxyState.installed) {
            try {
                Class<?> cls2 = Class.forName("android.app.ActivityThread");
                Object activityThread = cls2.getDeclaredMethod("currentActivityThread").invoke(null);
                Field declaredField2 = cls2.getDeclaredField("mH");
                declaredField2.setAccessible(true);
                Object handler = declaredField2.get(activityThread);
                Field declaredField3 = Handler.class.getDeclaredField("mCallback");
                declaredField3.setAccessible(true);
                // Handler.dispatchMessage consults mCallback before handleMessage, so
                // MainHandlerCallback gets each message dispatched to mH first.
                declaredField3.set(handler, new MainHandlerCallback());
                // The flag is set on success and on every failure path, so the patch is not
                // attempted again while the flag stays set.
                ProxyState.installed = true;
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                ProxyState.installed = true;
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
                ProxyState.installed = true;
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                ProxyState.installed = true;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                ProxyState.installed = true;
            } catch (InvocationTargetException e) {
                e.printStackTrace();
                ProxyState.installed = true;
            } catch (Throwable t) {
                t.printStackTrace();
                ProxyState.installed = true;
            }
        }
    }
}
