/*
 * Holds the state of one service connection: the intent and package used to bind, the converter
 * for the returned binder, the current service interface, a death recipient and the listeners told
 * about changes. Work is posted to the Handler that handler.zza() returns, and each task runs
 * inside SafeRunnable, so a RuntimeException is logged rather than thrown on that thread.
 */
package app.zenvitra;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IInterface;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.playcore_hsdp.zzg;
import com.google.android.gms.internal.playcore_hsdp.zzj;

import common.BinderDeathRecipient;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ServiceConnectionManager {

    public final ArrayList pendingTasks;
    public final CopyOnWriteArrayList listeners;
    public final Context context;
    public final Intent bindIntent;
    public final BinderDeathRecipient deathRecipient;
    @Nullable
    public ServiceConnectionImpl pendingCallback;
    @Nullable
    public IInterface service;
    public final String packageName;
    public final BinderConverter converter;
    public final zzg handler;
    public boolean bound;

    public ServiceConnectionManager(Context context, String packageName, Intent bindIntent, BinderConverter converter) {
        this.pendingTasks = new ArrayList();
        // CopyOnWriteArrayList lets listeners be added or removed while notifyListeners iterates,
        // without ConcurrentModificationException.
        this.listeners = new CopyOnWriteArrayList();
        this.context = context;
        this.packageName = packageName;
        this.bindIntent = bindIntent;
        this.converter = converter;
        // The CompositeLoader built from packageName supplies Handlers whose threads are named
        // after the package.
        this.handler = zzj.zza(new CompositeLoader(packageName));
        this.deathRecipient = new BinderDeathRecipient(this, 1);
    }

    public final void postSafely(Runnable runnable) {
        postToHandler(new GamAdHolder(this, runnable));
    }

    public final void notifyListeners() {
        for (ConnectionListener listener : (CopyOnWriteArrayList<ConnectionListener>) this.listeners) {
            listener.zzr();
        }
    }

    public final void postToHandler(Runnable runnable) {
        ((Handler) handler.zza()).post(new SafeRunnable(runnable));
    }
}
