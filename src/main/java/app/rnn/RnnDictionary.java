/*
 * Adds RNN next-word predictions on top of the base dictionary engine by loading a per-locale
 * model file, caching up to two loaded models, and placing predictions ahead of ordinary
 * dictionary suggestions. Locale changes call loadModelForLocale, which either switches to a
 * cached model at once or queues a load on a single-thread executor that first waits for free
 * memory. ModelLoadTask and ModelReleaseTask run on that same executor. The model state
 * (modelCache, currentModel, requestedPath) is shared between the caller's thread and that worker
 * and is changed under this object's lock, the same lock predict holds. loadModel parses the file,
 * extracts its two body sections into side files and builds the native model from them.
 */
package app.rnn;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.android.inputmethod.keyboard.ProximityInfo;
import com.android.inputmethod.latin.LatinIME;
import com.bralerix.model.app.DictLocalInfo;
import com.bralerix.utils.app.FileUtils;

import app.dictionary.DictFileNames;
import app.dictionary.DictInfoLoader;
import app.dictionary.DictionaryFacilitator;
import app.dictionary.DictionaryManager;
import app.dictionary.ModelFileFilter;
import app.input.TextInputState;
import engine.SessionHolder;
import input.gesture.Flag;
import input.gesture.TraceEntry;
import keyboard.support.InputRequest;
import keyboard.support.RnnContext;
import keyboard.support.RnnModel;
import app.suggest.SuggestionResults;
import rnn.ModelBodyReader;
import rnn.ModelFileLoader;
import rnn.ModelFileReader;
import rnn.ModelHeader;
import rnn.WordPredictions;
import text.suggest.SuggestionList;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class RnnDictionary extends DictionaryInputEngine {

    /**
     * Loaded models keyed by model file path. With capacity 2, caching a third path evicts and
     * releases the entry that was inserted earliest.
     */
    public final ModelCache modelCache;
    public final Context context2;
    /**
     * Has a single worker thread, so model loads, memory-check retries and the final release task
     * run one at a time.
     */
    public final ScheduledThreadPoolExecutor executor;
    public final RnnContext suggester;

    /**
     * Holds the delayed retry of a load that found too little free memory; a later locale request
     * cancels it if it is still pending.
     */
    public ScheduledFuture memoryCheckTask;
    /**
     * Set by onDestroy; load tasks that are already queued or scheduled check it and exit without
     * loading.
     */
    public boolean destroyed;
    /**
     * The model used by predict. It stays null until a cached model is selected or a load for the
     * requested path finishes.
     */
    public RnnModel currentModel;
    /**
     * The path of the most recent locale request. A load that finishes for a different path is
     * still cached but is not made current.
     */
    private String requestedPath;


    public RnnDictionary(@NonNull LatinIME ime, @NonNull DictionaryFacilitator dict) {
        super(ime, dict);
        this.modelCache = new ModelCache();
        this.modelCache.capacity = 2;
        this.currentModel = null;
        this.suggester = new RnnContext();
        this.executor = new ScheduledThreadPoolExecutor(1, new ThreadPoolExecutor.DiscardOldestPolicy());
        this.memoryCheckTask = null;
        this.destroyed = false;
        this.context2 = ime.getApplicationContext();
    }

    @Override
    public void setLocale(Locale locale) {
        super.setLocale(locale);
        this.loadModelForLocale(locale);
    }

    @Override
    public void onLocaleUpdated(Locale locale) {
        this.loadModelForLocale(locale);
    }

    @Override
    public void addUserWord(String word, String locale) {
        // The word "rnn_model" acts as a command: it reloads the model for the session's locale
        // through ModelLoadTask, replacing any cached copy, and is never added as a user word.
        if (!"rnn_model".equals(word)) {
            super.addUserWord(word, locale);
        } else {
            Locale locale2 = this.session.dictionaryGroup.locale;
            if (locale2 == null) {
                return;
            }
            String p = DictionaryManager.getInstance(this.context2).getDictionaryPath(locale2, 101);
            // An empty path or an executor that is shutting down or shut down skips the reload.
            if (!p.isEmpty() && !this.executor.isShutdown() && !this.executor.isTerminated()) {
                this.executor.execute(new ModelLoadTask(this, p, locale2));
            }
        }
    }

    @Override
    public SuggestionResults lookupSuggestions(InputRequest context, TextInputState context2, SessionHolder composer, ProximityInfo proximityInfo, Flag logger) {
        SuggestionResults results = super.lookupSuggestions(context, context2, composer, proximityInfo, logger);
        // Predictions replace the prediction fields only when the model produced some; otherwise
        // the base results come back unchanged.
        if (!context.skipPositionData && this.currentModel != null && this.session != null) {
            WordPredictions predictions = this.predict(context, context2, this.session);
            if (predictions != null) {
                results.predictions = predictions;
                results.allowsBigram = predictions.allowsBigram;
            }
        }
        return results;
    }

    @Override
    public SuggestionList lookupPredictions(InputRequest context, TextInputState context2, SessionHolder composer, ProximityInfo proximityInfo, Flag logger) {
        composer.value.prepare();
        SuggestionList list = new SuggestionList();
        boolean skipPositionData = context.skipPositionData;
        DictionaryFacilitator dict = this.session;
        // Model predictions go into the list before any dictionary suggestions.
        if (!skipPositionData && this.currentModel != null && dict != null) {
            WordPredictions predictions = this.predict(context, context2, dict);
            if (predictions != null) {
                list.addAll(predictions.entries);
            }
        }
        String typed = context.typedText.toString();
        TraceEntry composed = new TraceEntry(context.positionStats, skipPositionData, typed);
        HashMap suggestionsByType = new HashMap();
        long proximityHandle = proximityInfo.l;
        float[] weights = new float[]{-1f};
        String[] types = DictionaryFacilitator.DEFAULT_DICTIONARY_TYPES;
        // Queries the first four default dictionary types, skipping "main_emoji" and any type the
        // session's group has no dictionary for. A null result leaves that type out.
        for (int i = 0; i < 4; ++i) {
            String type = types[i];
            if (dict != null && !type.equals("main_emoji")) {
                com.android.inputmethod.core.dictionary.internal.Dictionary dictionary = dict.dictionaryGroup.dictionaries.get(type);
                if (dictionary != null) {
                    ArrayList suggestions = dictionary.getSuggestions(composed, composer.value, proximityHandle, logger, 0, 1f, weights);
                    if (suggestions != null) {
                        suggestionsByType.put(type, suggestions);
                    }
                }
            }
        }

        // Appends in the order of DEFAULT_DICTIONARY_TYPES rather than iterating the HashMap,
        // whose order is unspecified; empty lists add nothing.
        for (int i = 0; i < 4; ++i) {
            List typeSuggestions = (List) suggestionsByType.get(types[i]);
            if (typeSuggestions != null && !typeSuggestions.isEmpty()) {
                list.addAll(typeSuggestions);
            }
        }
        return list;
    }

    @Override
    public void onDestroy() {
        // The flag is set first so that pending load tasks exit before loading.
        this.destroyed = true;
        ScheduledThreadPoolExecutor executor = this.executor;
        if (!executor.isShutdown() && !executor.isTerminated()) {
            // The release task queues behind earlier tasks on the single worker. shutdown still
            // lets already-submitted tasks run but accepts no new ones.
            executor.execute(new ModelReleaseTask(this));
        }
        executor.shutdown();
    }

    /**
     * Returns model predictions for the text before the cursor, or null when there is no ready
     * model matching the session's locale or when the context rules prediction out. It runs under
     * this object's lock, so none of the shown tasks can replace or release the model mid-call.
     */
    public final synchronized WordPredictions predict(InputRequest context, TextInputState context2, DictionaryFacilitator dict) {
        int matches = 0;
        Locale locale = this.session.dictionaryGroup.locale;
        RnnModel model = this.currentModel;
        boolean hasModel;
        hasModel = (model == null || this.session == null) ? false : true;
        if (hasModel && model.isReady()) {
            String language = model.locale.getLanguage();
            String country = model.locale.getCountry();
            StringBuilder builder1 = new StringBuilder();
            builder1.append(locale.getLanguage());
            builder1.append("_");
            builder1.append(locale.getCountry());
            String current = builder1.toString();
            StringBuilder builder2 = new StringBuilder();
            builder2.append(language);
            builder2.append("_");
            builder2.append(country);
            // Compares "language_country" of the model and the session case-insensitively. A model
            // for en_US serves a session in en_US but not one in en_GB; a mismatch leaves matches
            // at 0 and returns null.
            if (builder2.toString().equalsIgnoreCase(current)) {
                matches = 1;
            }

        }
        if (matches == 0) {
            return null;
        }
        // Looks at up to 60 characters before the cursor. With none, predictions are requested
        // with an empty prefix and empty typed text.
        CharSequence seq = context2.getTextBeforeCursor2(60);
        if (seq != null && seq.length() != 0) {
            // Text that matches the locale's symbol-prefixed-word pattern or trailing-spaces
            // pattern gets no predictions.
            if (RnnContext.getForLocale(RnnContext.SYMBOL_PREFIXED_WORD_PATTERNS, locale).matcher(seq).matches()) {
                return null;
            }
            if (RnnContext.getForLocale(RnnContext.TRAILING_SPACES_PATTERNS, locale).matcher(seq).matches()) {
                return null;
            }
            // When the request reports a changed count, the context is ignored and predictions
            // start from an empty prefix.
            if (context.isCountChanged()) {
                return this.suggester.getPredictions(this.currentModel, "", "", dict, locale);
            }
            // Pads each punctuation match with spaces so it becomes its own token. The prefix is
            // then the last line minus the codePointCount characters of the word being typed. For
            // example, "see you\nhow are yo" with a count of 2 and no punctuation gives lineStart
            // 8, lineEnd 16 and prefix "how are". With no newline, lastIndexOf returns -1 and
            // lineStart is 0.
            String previousTokens = RnnContext.PUNCTUATION_PATTERN.matcher(seq).replaceAll(" $0 ");
            int lineStart = Math.max(0, previousTokens.lastIndexOf(10) + 1);
            int lineEnd = previousTokens.length() - context.codePointCount;
            String prefix = "";
            // If the typed word is longer than the last line's text, lineEnd drops below lineStart
            // and the prefix stays empty.
            if (lineStart <= lineEnd) {
                prefix = previousTokens.substring(lineStart, lineEnd).trim();
            }

            return this.suggester.getPredictions(this.currentModel, prefix, context.typedText.toString(), dict, locale);
        } else {
            return this.suggester.getPredictions(this.currentModel, "", "", dict, locale);
        }
    }

    /**
     * Makes the locale's model current, at once if it is cached and otherwise through a queued
     * background load. A null locale or an empty path does nothing.
     */
    public final void loadModelForLocale(Locale locale) {
        if (locale != null) {
            String path = DictionaryManager.getInstance(this.context2).getDictionaryPath(locale, 101);
            if (!path.isEmpty()) {
                // requestedPath is recorded before the cache check so that a load still running
                // for an earlier locale does not override this choice.
                synchronized (this) {
                    this.requestedPath = path;
                    if (this.modelCache.containsKey(path)) {
                        this.currentModel = this.modelCache.get(path);
                        return;
                    }
                }
                ActivityManager activityManager = (ActivityManager) this.context2.getSystemService("activity");
                if (activityManager != null) {
                    if (!this.destroyed) {
                        // A retry still waiting from an earlier request is cancelled; one that has
                        // finished or was cancelled is simply dropped.
                        Future scheduledFuture = this.memoryCheckTask;
                        if (scheduledFuture != null) {
                            if (!scheduledFuture.isDone() && !this.memoryCheckTask.isCancelled()) {
                                this.memoryCheckTask.cancel(true);
                            } else {
                                this.memoryCheckTask = null;
                            }
                        }
                        if (!this.executor.isShutdown() && !this.executor.isTerminated()) {
                            Runnable loadTask = new Runnable() {
                                // Seconds to wait before the next memory check; it is multiplied
                                // by 4 after each retry.
                                public long delay = 10L;

                                @Override
                                public void run() {
                                    if (RnnDictionary.this.destroyed) return;
                                    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                                    activityManager.getMemoryInfo(memoryInfo);
                                    // Low on memory: retry later with a growing delay, then give up.
                                    if (memoryInfo.availMem < 104857600L) {
                                        // 104857600 bytes is 100 MiB. Retry delays go 10, 40 and
                                        // 160 seconds; after the third retry the delay becomes
                                        // 640, which exceeds 300, so the task stops and no model
                                        // is loaded.
                                        long currentDelay = this.delay;
                                        if (currentDelay <= 300L) {
                                            ScheduledThreadPoolExecutor executor = RnnDictionary.this.executor;
                                            RnnDictionary.this.memoryCheckTask = executor.schedule(this, currentDelay, TimeUnit.SECONDS);
                                            this.delay = currentDelay * 4L;
                                        }
                                        return;
                                    }
                                    // Parsing and extracting happen outside the lock; only the
                                    // cache update below is locked, so predict and locale switches
                                    // are not held up meanwhile.
                                    RnnModel model = loadModel(RnnDictionary.this, path, locale);
                                    if (model != null) {
                                        synchronized (RnnDictionary.this) {
                                            // If another task, such as ModelLoadTask, cached this
                                            // path in the meantime, the duplicate is released and
                                            // the cached instance is kept.
                                            if (RnnDictionary.this.modelCache.containsKey(path)) {
                                                model.release();
                                                model = RnnDictionary.this.modelCache.get(path);
                                            } else {
                                                RnnDictionary.this.modelCache.put(path, model);
                                            }
                                            // The model becomes current only if no newer locale
                                            // request has changed requestedPath.
                                            if (path.equals(RnnDictionary.this.requestedPath)) {
                                                RnnDictionary.this.currentModel = (model);
                                            }
                                        }
                                    }
                                }
                            };
                            this.executor.execute(loadTask);
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses default insertion order. After each put, the eldest entry is evicted and its model
     * released once the size exceeds capacity. Re-putting an existing key keeps its original
     * position.
     */
    public final class ModelCache extends LinkedHashMap<String, RnnModel> {
        public int capacity;

        @Override
        public final boolean removeEldestEntry(Map.Entry<String, RnnModel> eldest) {
            boolean evict = this.size() > this.capacity;
            if (evict) {
                eldest.getValue().release();
            }
            return evict;
        }
    }

    /**
     * Reads the model file at path and returns a ready model for locale. Failures while reading or
     * building it are logged and give null.
     */
    public static RnnModel loadModel(RnnDictionary dict, String path, Locale locale) {
        Context appContext = DictionaryManager.getInstance(dict.context2).appContext;
        File serverDir = FileUtils.getDirectory(appContext, "dictServer");
        boolean serverDirExists = serverDir.exists();
        // Before loading, the files in the dictServer directory that ModelFileFilter matches for
        // this locale's dictionary file name are deleted.
        if (serverDirExists) {
            DictLocalInfo info = DictInfoLoader.findLocalInfo(appContext, 9, 0, locale, true);
            if (info != null) {
                String fileName = DictFileNames.getFileName(info);
                File[] files = serverDir.listFiles(new ModelFileFilter(fileName));
                if (files != null && files.length != 0) {
                    for (File file : files) {
                        if (file != null && file.exists()) {
                            file.delete();
                        }
                    }
                }
            }
        }

        ModelFileLoader loader = new ModelFileLoader();
        RandomAccessFile randomAccessFile = null;
        loader.header = null;
        loader.body = null;
        File modelFile = new File(path);
        // Set once the model file itself has been read successfully; later failures keep the file.
        boolean modelParsed = false;
        try {
            randomAccessFile = new RandomAccessFile(modelFile, "r");
            ModelFileReader reader = new ModelFileReader();
            reader.buffer = new byte[4096];
            reader.file = randomAccessFile;
            (loader.header = new ModelHeader()).parse(reader);
            if (!loader.header.isComplete()) {
                throw new RuntimeException("model file header error");
            }
            ModelHeader header = loader.header;
            // A version below 3 is handled like a header error, so the catch block deletes the
            // file.
            if (header.version < 3) {
                throw new RuntimeException("model file version too old (min 3, got " + loader.header.version + ")");
            }

            HashMap indexOffsetMap = loader.indexMap;
            HashMap keyPositions = loader.keyMap;
            Hashtable keyCounts = loader.tableMap;
            // The loader's three maps go to the body reader and later to RnnModel, so both work
            // with the same map instances.
            ModelBodyReader bodyReader = new ModelBodyReader(header, indexOffsetMap, keyPositions, keyCounts);
            loader.body = bodyReader;
            bodyReader.load(reader);
            ModelBodyReader body = loader.body;
            // Both the kc body (section 5) and the lm body (section 4) must be present and non-empty.
            if (body.indexBytes == null || body.indexBytes.length <= 0 || body.dataBytes == null || body.dataBytes.length <= 0) {
                throw new RuntimeException("model file body error");
            }
            modelParsed = true;

            // Data bytes go to path.lm.body and index bytes to path.kc.body. Both are rewritten
            // when either file is missing or older than the model file.
            String lmPath = path + ".lm.body";
            String kcPath = path + ".kc.body";
            File lmFile = new File(lmPath);
            File kcFile = new File(kcPath);
            if (!lmFile.exists()
                    || lmFile.lastModified() < modelFile.lastModified()
                    || !kcFile.exists()
                    || kcFile.lastModified() < modelFile.lastModified()) {
                ModelFileLoader.writeModelFile(lmFile, loader.body.dataBytes);
                ModelFileLoader.writeModelFile(kcFile, loader.body.indexBytes);
            }

            // The model is built from the side-file paths rather than the in-memory bytes. If it
            // is not ready, it is released and null is returned.
            RnnModel model = new RnnModel(keyPositions, indexOffsetMap, keyCounts, lmPath, kcPath, locale);
            if (model.isReady()) {
                return model;
            }
            model.release();
            Log.e("RNNModelFileLoader", "RNN native model is not ready");
            return null;
        } catch (Exception | LinkageError exception) {
            Log.e("RNNModelFileLoader", "loadInternal", exception);
            if (!modelParsed && modelFile.exists()) {
                Log.i("RNNModelFileLoader", "delete file：" + modelFile.delete());
            }
            return null;
        } finally {
            // Closing here covers every exit from the try, including the early returns and the
            // catch.
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException exception) {
                    Log.e("RNNModelFileLoader", "loadInternal", exception);
                }
            }
        }
    }

}
