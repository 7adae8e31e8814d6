/*
 * Runs one of two jobs, chosen by kind, with target holding the object that job needs. Kind 0
 * takes an AppInitState: it maps an app info lookup through an ApkHashStep on the state's executor
 * and stores the traced future on the state. Any other kind takes a CrashCore and checks its crash
 * marker file and saved sessions to tell whether the last run crashed.
 */
package app.ads;

import ads_mobile_sdk.AppInfoProvider;
import ads_mobile_sdk.AppInitState;
import ads_mobile_sdk.EventIds;
import ads_mobile_sdk.EventLogger;

import adapters.FutureAdapter;

import android.content.Context;
import android.util.Log;

import crash.CrashController;
import crash.CrashCore;
import crash.CrashMarker;

import crashfiles.StorageDirs;

import crashworkers.ThreadChecks;

import futures.ChainedResult;
import futures.FutureUtils;

import java.io.File;
import java.util.NavigableSet;
import java.util.concurrent.Callable;

public final class CrashlyticsTask implements Callable {
    public final int kind;
    public final Object target;

    public CrashlyticsTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                {
                    // Starts the app info lookup and hashes the APK when no value is known.
                    AppInitState state = (AppInitState) target;
                    ApkHashStep hashStep = new ApkHashStep(state);
                    // Holding the state's monitor keeps the reads of its fields and the write of
                    // appInfoFuture under one lock.
                    synchronized (state) {
                        EventLogger logger = state.logger;
                        EventIds event = EventIds.EVENT_ID_INIT_APP_INFO_TRACKER;
                        Context context = state.context;
                        AppInfoProvider provider = state.appInfoProvider;
                        // The resolver's future is mapped through hashStep, which runs on
                        // state.executor.
                        ChainedResult.Mapped future = FutureUtils.transform(
                                FutureAdapter.getFuture(new AppInfoResolver(context, provider)), hashStep,
                                state.executor);
                        logger.traceFuture(event, future);
                        state.appInfoFuture = future;
                        // This call always returns an empty string; the work's result is held in
                        // the stored future.
                        return "";
                    }
                }
            default:
                {
                    // Reports whether the previous run crashed, consuming the crash marker.
                    CrashController controller = ((CrashCore) target).controller;
                    ThreadChecks.checkBackgroundThread();
                    CrashMarker marker = controller.crashMarker;
                    String name = (String) marker.name;
                    StorageDirs store = (StorageDirs) marker.store;
                    boolean exists = new File(store.filesDir, name).exists();
                    // crashed starts true and is cleared only when there is no marker file and no
                    // native crash data for a session.
                    String sessionId = null;
                    boolean crashed = true;
                    if (!exists) {
                        NavigableSet sessionIds = controller.reportManager.sessionStore.listSessionIds();
                        // first() throws on an empty set, so with no sessions sessionId stays null
                        // and the result is no crash.
                        if (!sessionIds.isEmpty()) {
                            sessionId = (String) sessionIds.first();
                        }
                        // Only the lowest session id in the set is checked for native crash data.
                        if (sessionId == null || !controller.nativeComponent.hasCrashData(sessionId)) {
                            crashed = false;
                        }
                    } else {
                        // Level 2 is Log.VERBOSE, so this message is logged only when verbose
                        // logging is on for the tag.
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", "Found previous crash marker.", null);
                        }
                        String markerName = (String) marker.name;
                        // Deleting the marker means a later call finds no marker and falls back to
                        // the session check.
                        new File(store.filesDir, markerName).delete();
                    }
                    return crashed;
                }
        }
    }
}
