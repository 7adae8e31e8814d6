/*
 * Keeps a per-format cache of loaded GamAd objects and fills it on a thread pool. startLoad
 * compares the cached count with the format's cacheSize and schedules at most one pending LoadTask
 * per format. The task walks the format's units in ScoredUnitComparator order, creates an ad
 * through the AdFactory, and blocks until the ad loads or the timeout passes. Loaded ads go into
 * loadedAds, which is kept sorted by GamAdComparator, while failed ads are destroyed and removed.
 * adsByUnit binds network ad units to ads, and findAdById only returns ads that are not bound.
 */
package app.callbacks2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.AdFactory;

import io.bidmachine.AdsFormat;
import io.bidmachine.NetworkAdUnit;

import logging.Logger;

import util.AdUtils;
import util.Dispatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class GamLoader {
    public final @NonNull Logger logger = new Logger("GAMLoader");
    public final @NonNull Context context;
    public final @NonNull AdFactory adFactory;
    public final @NonNull String networkName = "GAM";
    /**
     * Holds only formats whose unit list is non-empty; for any other format, startLoad returns
     * false.
     */
    public final @NonNull HashMap<AdsFormat, FormatConfig> configs = new HashMap<>();
    public final @Nullable String placement;
    /**
     * Upper bound, in milliseconds, on how long loadAd waits for one ad to finish loading.
     */
    public final long timeout;

    public final @NonNull ExecutorHolder executors = new ExecutorHolder();
    public final @NonNull ArrayList<GamAd> loadedAds = new ArrayList<>();
    /**
     * Weak keys let entries disappear once a NetworkAdUnit is no longer referenced elsewhere;
     * guarded by unitLock.
     */
    public final @NonNull WeakHashMap<NetworkAdUnit, GamAd> adsByUnit = new WeakHashMap<>();
    /**
     * loadedLock guards loadedAds and unitLock guards adsByUnit; code that holds both takes
     * loadedLock first.
     */
    public final @NonNull Object loadedLock = new Object(), unitLock = new Object();

    public GamLoader(
            @NonNull Context context,
            @NonNull AdFactory adFactory,
            @NonNull HashMap<AdsFormat, FormatConfig> configMap,
            @Nullable String placement,
            long timeout) {
        this.context = context;
        this.adFactory = adFactory;
        this.placement = placement;
        this.timeout = timeout;

        // Iterating the enum keeps only known formats, and configs with no units are skipped.
        for (final AdsFormat format : AdsFormat.values()) {
            final FormatConfig config = configMap.get(format);
            if (config == null || config.units.isEmpty()) continue;
            // Sorts the caller's list in place, so LoadTask later tries the units in comparator
            // order.
            Collections.sort(config.units, new ScoredUnitComparator());
            // Keyed by the config's own format, which can differ from the key it was found under.
            configs.put(config.format, config);
        }
    }

    /**
     * Scans loadedAds in sorted order and returns the first ad whose unit id matches and that is
     * not bound in adsByUnit, or null if none qualifies.
     */
    public final @Nullable GamAd findAdById(@NonNull String id) {
        synchronized (loadedLock) {
            for (final GamAd ad : loadedAds) {
                if (ad.unit.adUnitId.equals(id)) {
                    final boolean contains;

                    synchronized (unitLock) {
                        // containsValue walks the whole weak map, so each matching ad costs one
                        // pass over adsByUnit.
                        contains = adsByUnit.containsValue(ad);
                    }

                    if (!contains) return ad;
                }
            }

            return null;
        }
    }

    public final @Nullable GamAd findAdByUnit(@NonNull NetworkAdUnit unit) {
        synchronized (unitLock) {
            return adsByUnit.get(unit);
        }
    }

    /**
     * Returns false when the format has no config or its cache is full. Otherwise it returns true,
     * even when a load was already pending and nothing new was scheduled.
     */
    public final boolean startLoad(@NonNull AdsFormat format) {
        final FormatConfig config = configs.get(format);
        if (config == null) return false;

        final int loadedCount;
        synchronized (loadedLock) {
            int count = 0;
            for (final GamAd ad : loadedAds) {
                if (ad.format == config.format) count++;
            }
            loadedCount = count;
        }

        // Example: with cacheSize 2 and two loaded ads of this format, nothing is scheduled.
        if (loadedCount >= config.cacheSize) return false;

        final ExecutorHolder holder = executors;
        final LoadTask task = new LoadTask(this, config);
        try {
            synchronized (holder.pendingLock) {
                HashMap<String, Future<?>> pendingTasks = holder.pendingLoads.get(format);
                // Only one pending load per format at a time
                if (pendingTasks == null || pendingTasks.isEmpty()) {
                    // This submit runs while pendingLock is held, so the job cannot enter its
                    // block until its future is recorded below. The job then removes the format's
                    // entry before running, which lets the next startLoad schedule another load.
                    final Future<?> future = holder.scheduler.submit(() -> {
                        boolean completed = false;
                        synchronized (holder.pendingLock) {
                            if (!holder.pendingLoads.containsKey(format)) {
                                return;
                            }

                            completed = true;
                            holder.pendingLoads.remove(format);
                        }

                        if (completed) {
                            task.run();
                        }
                    });

                    // The per-format map is created on the first load for that format and reused
                    // afterwards.
                    if (pendingTasks == null) {
                        pendingTasks = new HashMap<>();
                        holder.pendingLoads.put(format, pendingTasks);
                    }

                    pendingTasks.put(task.taskId, future);
                }
            }
        } catch (Throwable ignored) {
        }
        return true;
    }

    /**
     * Logs only when the ad was actually in loadedAds; its unit bindings are dropped either way.
     */
    public final void removeAd(@NonNull GamAd ad) {
        synchronized (loadedLock) {
            if (loadedAds.remove(ad)) {
                Dispatcher.log(logger, new AdSequenceBase(ad, 0));
            }

            removeUnitsFor(ad);
        }
    }

    public final void removeUnitsFor(@NonNull GamAd ad) {
        synchronized (unitLock) {
            // Keys are collected first, because removing from adsByUnit while iterating its entry
            // set would throw ConcurrentModificationException.
            final ArrayList<NetworkAdUnit> units = new ArrayList<>();
            for (final Map.Entry<NetworkAdUnit, GamAd> entry : adsByUnit.entrySet()) {
                if (entry.getValue().equals(ad)) units.add(entry.getKey());
            }

            for (final NetworkAdUnit unit : units) {
                removeUnit(unit);
            }
        }
    }

    public final void removeUnit(@NonNull NetworkAdUnit unit) {
        synchronized (unitLock) {
            Dispatcher.log(logger, new StickerLoadingViewHolder(unit));
            adsByUnit.remove(unit);
        }
    }

    /**
     * Tries each unit of one format's config until an ad loads, sleeping retryDelay milliseconds
     * after each failed attempt.
     */
    public static final class LoadTask implements Runnable {
        public final @NonNull String taskId = UUID.randomUUID().toString();
        public final @NonNull GamLoader loader;
        public final @NonNull FormatConfig config;
        public final int retryDelay = 500;

        public LoadTask(@NonNull GamLoader loader, @NonNull FormatConfig config) {
            this.loader = loader;
            this.config = config;
        }

        @SuppressWarnings({"StatementWithEmptyBody", "BusyWait"})
        @Override
        public final void run() {
            // Any exception, including an interrupt during sleep, ends the task silently.
            try {
                // Iterates over a snapshot, so changes to config.units during the run do not
                // affect the loop.
                final ArrayList<ScoredUnit> units = new ArrayList<>(this.config.units);
                for (final ScoredUnit scoredUnit : units) {
                    final GamAd ad = loader.adFactory.create(loader, config.format, scoredUnit);
                    // A unit the factory cannot build is skipped with no delay.
                    if (ad == null) continue;

                    // The first successful load ends the task, so at most one ad is added per run.
                    if (loadAd(ad))
                        return;
                    else
                        Thread.sleep(retryDelay);
                }
            } catch (Throwable ignored) {
            }
        }

        /**
         * The await is bounded by the loader's timeout in ms. Until then this thread stays blocked
         * until the latch is counted down, either by GamTask on a load exception or by whatever
         * gamAd.load passes the LoadLatch to.
         */
        public final boolean loadAd(@NonNull GamAd ad) {
            // A count of one means a single countDown releases the waiting thread.
            final CountDownLatch latch = new CountDownLatch(1);
            final LoadLatch loadLatch = new LoadLatch(latch);

            try {
                final LoadRewardHandler adListener = new LoadRewardHandler(ad);
                Dispatcher.log(ad.logger, adListener);

                final Context appContext = loader.context.getApplicationContext();

                // The load itself runs wherever AdUtils.post dispatches it, while this thread
                // waits on the latch.
                AdUtils.post(new GamTask(ad, appContext, loadLatch, 0));

                // The await result is ignored; success is judged only from ad.state, so a timeout
                // with the ad not yet Loaded counts as failure.
                latch.await(loader.timeout, TimeUnit.MILLISECONDS);
            } catch (Throwable t) {
                latch.countDown();
            }


            // A duplicate insert is prevented, and re-sorting keeps findAdById scanning in
            // GamAdComparator order.
            if (ad.state == GamAd.AdState.Loaded) {
                synchronized (loader.loadedLock) {
                    if (!loader.loadedAds.contains(ad)) {
                        loader.loadedAds.add(ad);
                        Collections.sort(loader.loadedAds, new GamAdComparator());
                    }
                }
                return true;
            } else {
                // Errors from destroy are ignored so the ad is still removed from the loader.
                try {
                    ad.destroy(ad.state.ordinal() >= 4);
                } catch (Throwable ignored) {
                }
                loader.removeAd(ad);
                return false;
            }
        }

        /**
         * Wraps the latch so that load code can release the waiting loadAd thread through one
         * typed object.
         */
        public static final class LoadLatch {
            public final @NonNull CountDownLatch latch;

            public LoadLatch(CountDownLatch latch) {
                this.latch = latch;
            }
        }
    }

    public static class ExecutorHolder {
        /**
         * Example: 8 processors give min(7, 4) = 4 threads, and 2 processors give max(2, 1) = 2.
         */
        public static final int threadCount = Math.max(
                2,
                Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)
        );

        public final @NonNull ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(
                threadCount
        );

        /**
         * For each format, maps task ids to the futures of scheduled loads that have not yet
         * started; guarded by pendingLock.
         */
        public final @NonNull EnumMap<AdsFormat, HashMap<String, Future<?>>> pendingLoads =
                new EnumMap<>(AdsFormat.class);
        public final @NonNull Object pendingLock = new Object();
    }

}
