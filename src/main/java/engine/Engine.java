/*
 * Holds static engine configuration and loads native libraries, with an optional delayed load of a
 * second library run through a main-thread Handler. loadKikaEngine loads one library and, when
 * asked, schedules the shared RnnDictLoader instance. Its run checks free memory and reschedules
 * itself with a growing delay when memory is short. Otherwise it reads and deletes a dictionary
 * file, loads the second library, sets dictLoadState to 2 and may queue a main dictionary reload.
 * Each normal return from loadNativeLibrary cancels any queued run of that loader.
 */
package engine;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import app.bootstrap.AppContextHolder;
import app.dictionary.DictionaryFacilitator;
import app.dictionary.DictionaryGroup;
import app.dictionary.DictionaryLoadTask;
import app.input.InputController;

import com.android.inputmethod.latin.LatinIME;
import com.getkeepsafe.relinker.ReLinker;
import com.bralerix.model.app.EngineConfig;
import com.bralerix.utils.app.ErrorLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class Engine {

    /**
     * Fixed when the class loads: default engine type 0 and three EngineInfo entries. It is never
     * reassigned here.
     */
    public static final EngineConfig config;
    /**
     * These are volatile so that writes made by a main-looper run are seen by readers on other
     * threads. dictLoadState starts at 1 and becomes 2 after the loader's library load;
     * engineVersion stays 1 here.
     */
    public static volatile int dictLoadState, engineVersion;

    static {
        EngineConfig config2 = new EngineConfig();
        config2.defaultEngineType = 0;
        config2.engineInfos = new ArrayList<>();
        config2.engineInfos.add(new EngineConfig.EngineInfo(0, 1));
        config2.engineInfos.add(new EngineConfig.EngineInfo(3, 1));
        config2.engineInfos.add(new EngineConfig.EngineInfo(101, 1));
        config = config2;
        dictLoadState = 1;
        engineVersion = 1;
    }

    /**
     * Throws on every call, so instances cannot be created with new and the class is used through
     * its static members.
     */
    public Engine() {
        throw new RuntimeException("Engine can not be instantiated.");
    }

    /**
     * Tries System.loadLibrary first and falls back to ReLinker only on
     * UnsatisfiedLinkError. Errors from the fallback are logged, not thrown. The
     * IllegalArgumentExceptions are not Errors, so they reach the caller.
     */
    public static void loadNativeLibrary(Context context, String libraryName) {
        try {
            System.loadLibrary(libraryName);
        } catch (UnsatisfiedLinkError e) {
            try {
                // ReLinker throws IllegalArgumentException for a null context or an empty name.
                ReLinker.loadLibrary(context, libraryName);
            } catch (Error e2) {
                ErrorLogger.e("Could not load native latinime library " + libraryName, e2);
            }
        }
        // Runs after either load path returns, including when the fallback failed and was only
        // logged. It drops any queued RnnDictLoader run.
        RnnDictLoader.mainHandler.removeCallbacks(RnnDictLoader.instance);
    }

    public static void loadKikaEngine(Context context, boolean useNeural) {
        // Level 2 is Log.VERBOSE, so these messages appear only when verbose logging is enabled
        // for the tag.
        if (Log.isLoggable("Engine", 2)) {
            Log.v("Engine", "use kika engine");
        }
        loadNativeLibrary(context, "jni_kikaime");
        if (useNeural) {
            if (Log.isLoggable("Engine", 2)) {
                Log.v("Engine", "ready to load rnn.");
            }
            RnnDictLoader loader = RnnDictLoader.instance;
            // Resets the backoff to 6000 ms and removes any queued run first. At most one loader
            // run is pending, and each call restarts the 6 s countdown.
            loader.retryDelayMs = 6000L;
            RnnDictLoader.mainHandler.removeCallbacks(loader);
            RnnDictLoader.mainHandler.postDelayed(loader, 6000L);
            return;
        }
        // Without the neural option, cancel any loader run that an earlier call scheduled.
        RnnDictLoader loader2 = RnnDictLoader.instance;
        RnnDictLoader.mainHandler.removeCallbacks(loader2);
    }

    /**
     * A single shared instance; when posted through mainHandler, run() executes on the main
     * thread.
     */
    public static final class RnnDictLoader implements Runnable {
        public static final File dictFile = new File("/data/data/com.ikeyboard.theme.thunder.neon.wolf/hindi_dict_ldd_pos.log");
        public static final Handler mainHandler = new Handler(Looper.getMainLooper());
        public static final RnnDictLoader instance = new RnnDictLoader();
        /**
         * Backoff delay in milliseconds. It stays 0 until loadKikaEngine sets it to 6000, and a 0
         * delay stays 0 when doubled.
         */
        public long retryDelayMs;

        @Override
        public final void run() {
            // A missing context or ActivityManager ends this run without rescheduling, so the
            // loader stays idle until it is scheduled again.
            Context context = AppContextHolder.getInstance().getContext();
            if (context == null) {
                return;
            }
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager == null) {
                return;
            }
            ActivityManager.MemoryInfo memoryInfo2 = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo2);
            // Too little free memory: retry later, doubling the delay up to one hour.
            if (memoryInfo2.availMem < 52428800) {
                // The threshold 52428800 bytes is 50 MiB. Starting from 6000 ms, the waits are
                // 12000, 24000 and so on up to 3072000. The next doubling, 6144000, is capped, so
                // every later wait is 3600000.
                this.retryDelayMs = Math.min(3600000L, this.retryDelayMs * 2);
                mainHandler.removeCallbacks(this);
                mainHandler.postDelayed(this, this.retryDelayMs);
                return;
            }
            // Only Errors are caught here. An IOException while reading is swallowed by the inner
            // catch, and a RuntimeException leaves run().
            try {
                if (Log.isLoggable("Engine", 2)) {
                    Log.v("Engine", "use hindi engine");
                }
                try {
                    File file = dictFile;
                    if (file.exists()) {
                        // The file's lines are read through but not used.
                        try {
                            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
                            try {
                                while (true) {
                                    String readLine = bufferedReader.readLine();
                                    if (readLine == null) {
                                        break;
                                    } else if (!TextUtils.isEmpty(readLine)) {
                                    }
                                }
                            } finally {
                                bufferedReader.close();
                            }
                        } catch (IOException e) {
                        }
                    }
                    // The library loads after the read whether or not the file existed.
                    // loadNativeLibrary logs its own link failures, so control normally reaches
                    // the state update.
                    loadNativeLibrary(context, "rnn_dict");
                } finally {
                    // The finally deletes the file even if the load throws, so each file is read
                    // at most once.
                    dictFile.delete();
                }
                // This is set even when the native load failed and was only logged inside
                // loadNativeLibrary.
                dictLoadState = 2;
                // Only when LatinIME.k is non-null is the suggestion engine rebuilt. session is
                // read after the rebuild, so the main-dictionary DictionaryLoadTask goes to
                // whatever facilitator the rebuild leaves, using that group's locale.
                if (LatinIME.k != null) {
                    InputController n = InputController.DEFAULT;
                    n.rebuildSuggestionEngine();
                    DictionaryFacilitator facilitator = n.suggestionEngine.session;
                    DictionaryGroup dictionaryGroup = facilitator.dictionaryGroup;
                    facilitator.executor.execute(new DictionaryLoadTask(facilitator, "", "main", dictionaryGroup.locale, dictionaryGroup));
                }
            } catch (Error e3) {
                ErrorLogger.e("Could not load native hindi library rnn_dict", e3);
            }
        }
    }
}
