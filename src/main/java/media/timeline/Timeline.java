/*
 * Models playable media as windows, each covering the periods from its firstPeriodIndex to its
 * lastPeriodIndex. Subclasses supply only counts, index-based getters that fill mutable Window2
 * and Period holders passed in by the caller, and uid lookups. From these the base class derives
 * the first, last, next and previous window under a repeat mode, steps from period to period, and
 * converts a window-relative time into a period uid and offset. equals and hashCode walk every
 * window and period through the same getters, using fresh holders, so two timelines match when
 * their contents and window order match.
 */
package media.timeline;

import android.net.Uri;
import android.util.Pair;

import androidx.annotation.Nullable;

import collect.IntSet;
import mediautil.Assertions;
import mediautil.Util;

import java.util.Objects;

/**
 * Structure of media as a list of windows, each spanning one or more periods.
 *
 * <p>Times are in microseconds; -9223372036854775807L marks an unset time and -1 an unset index.
 */
public abstract class Timeline {

    /**
     * An empty timeline.
     */
    public static final Timeline EMPTY = new Timeline() {
        // Zero windows make isEmpty true, and the first and last window indices -1.
        @Override
        public int getWindowCount() {
            return 0;
        }

        @Override
        public Window2 getWindowAt(
                int windowIndex, Window2 window, long defaultPositionProjectionUs) {
            // Every window index is out of range for the empty timeline.
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int getPeriodCount() {
            return 0;
        }

        @Override
        public Period getPeriodAt(int periodIndex, Period period, boolean setIds) {
            // Every period index is out of range here as well.
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int getIndexOfPeriod(Object uid) {
            // No uid matches a period of the empty timeline.
            return -1;
        }

        @Override
        public Object getUidOfPeriod(int periodIndex) {
            // The empty timeline has no period uid to return for any index.
            throw new IndexOutOfBoundsException();
        }
    };

    /**
     * Holds information about a window in a {@link Timeline}.
     */
    public static final class Window2 {
        /**
         * Shared identity object; set resets id to it, so Objects.equals treats the ids of two
         * windows filled by set as equal.
         */
        public static final Object UNSET_UID = new Object();
        /**
         * Default item used when set receives null, so mediaItem stays non-null and hashCode can
         * call mediaItem.hashCode without a check.
         */
        public static final MediaItem PLACEHOLDER_MEDIA_ITEM;
        static {
            // The default item has a fixed media id and an empty Uri.
            MediaItem.Builder builder = new MediaItem.Builder();
            builder.mediaId = "io.bidmachine.media3.common.Timeline";
            builder.uri = Uri.EMPTY;
            PLACEHOLDER_MEDIA_ITEM = builder.build();

            IntSet.of(1, 2, 3, 4, 5);
            IntSet.of(6, 7, 8, 9, 10);
            Util.fieldKey(11);
            Util.fieldKey(12);
            Util.fieldKey(13);
        }
        public long presentationStartTimeMs;
        public boolean isSeekable;
        public boolean isPlaceholder;
        @Nullable
        public MediaItem.LiveConfiguration liveConfig;
        /**
         * firstPeriodIndex and lastPeriodIndex bound, inclusively, the periods of this window; set
         * always resets firstPeriodIndex to 0.
         */
        public int firstPeriodIndex;
        public int lastPeriodIndex;
        /**
         * Offset of the window's start inside its first period, in microseconds.
         */
        public long positionInFirstPeriodUs;
        @Nullable
        @Deprecated
        public Object uid;
        /**
         * id and mediaItem start at the shared defaults, so a Window2 that was never filled still
         * hashes without a null failure.
         */
        public Object id = UNSET_UID;
        public MediaItem mediaItem = PLACEHOLDER_MEDIA_ITEM;
        @Nullable
        public Object manifestUid;
        public long windowStartTimeMs;
        public long elapsedRealtimeEpochOffsetMs;
        public boolean isDynamic;
        /**
         * -9223372036854775807L means no default position; getPeriodPosition then returns null
         * when the caller gives no position either.
         */
        public long defaultPositionUs;
        public long durationUs;

        /**
         * True only while a live configuration is attached; set replaces it with whatever it is
         * given, null included.
         */
        public boolean hasLiveConfiguration() {
            return liveConfig != null;
        }

        /**
         * Overwrites every field, so a reused holder keeps nothing from its last window: id goes
         * back to UNSET_UID, uid to null, isPlaceholder to false and firstPeriodIndex to 0.
         */
        public void set(@Nullable MediaItem mediaItem, @Nullable Object manifestUid, long presentationStartTimeUnixEpochMs, long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic, @Nullable MediaItem.LiveConfiguration liveConfiguration, long defaultPositionUs, long durationUs, int lastPeriodIndex, long positionInFirstPeriodUs) {
            this.id = UNSET_UID;
            this.mediaItem = mediaItem != null ? mediaItem : PLACEHOLDER_MEDIA_ITEM;
            if (mediaItem != null) {
                MediaItem.LocalConfiguration localConfiguration = mediaItem.localConfiguration;
            }
            this.uid = null;

            this.manifestUid = manifestUid;
            this.presentationStartTimeMs = presentationStartTimeUnixEpochMs;
            this.windowStartTimeMs = windowStartTimeMs;
            this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
            this.isSeekable = isSeekable;
            this.isDynamic = isDynamic;
            this.liveConfig = liveConfiguration;
            this.defaultPositionUs = defaultPositionUs;
            this.durationUs = durationUs;
            this.firstPeriodIndex = 0;
            this.lastPeriodIndex = lastPeriodIndex;
            this.positionInFirstPeriodUs = positionInFirstPeriodUs;
            this.isPlaceholder = false;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (o == null || !Window2.class.equals(o.getClass())) {
                return false;
            }

            Window2 that = (Window2) o;
            return Objects.equals(id, that.id)
                    && Objects.equals(mediaItem, that.mediaItem)
                    && Objects.equals(manifestUid, that.manifestUid)
                    && Objects.equals(liveConfig, that.liveConfig)
                    && presentationStartTimeMs == that.presentationStartTimeMs
                    && windowStartTimeMs == that.windowStartTimeMs
                    && elapsedRealtimeEpochOffsetMs == that.elapsedRealtimeEpochOffsetMs
                    && isSeekable == that.isSeekable
                    && isDynamic == that.isDynamic
                    && isPlaceholder == that.isPlaceholder
                    && defaultPositionUs == that.defaultPositionUs
                    && durationUs == that.durationUs
                    && firstPeriodIndex == that.firstPeriodIndex
                    && this.lastPeriodIndex == that.lastPeriodIndex
                    && positionInFirstPeriodUs == that.positionInFirstPeriodUs;
        }

        @Override
        public int hashCode() {
            int result = 7;
            result = 31 * result + id.hashCode();
            result = 31 * result + mediaItem.hashCode();
            result = 31 * result + (manifestUid == null ? 0 : manifestUid.hashCode());
            result = 31 * result + (liveConfig == null ? 0 : liveConfig.hashCode());
            result = 31 * result + (int) (presentationStartTimeMs ^ (presentationStartTimeMs >>> 32));
            result = 31 * result + (int) (windowStartTimeMs ^ (windowStartTimeMs >>> 32));
            result = 31 * result + (int) (elapsedRealtimeEpochOffsetMs ^ (elapsedRealtimeEpochOffsetMs >>> 32));
            result = 31 * result + (isSeekable ? 1 : 0);
            result = 31 * result + (isDynamic ? 1 : 0);
            result = 31 * result + (isPlaceholder ? 1 : 0);
            result = 31 * result + (int) (defaultPositionUs ^ (defaultPositionUs >>> 32));
            result = 31 * result + (int) (durationUs ^ (durationUs >>> 32));
            result = 31 * result + firstPeriodIndex;
            result = 31 * result + lastPeriodIndex;
            result = 31 * result + (int) (positionInFirstPeriodUs ^ (positionInFirstPeriodUs >>> 32));
            return result;
        }
    }

    /**
     * Holds information about a period in a {@link Timeline}.
     */
    public static final class Period {
        static {
            IntSet.of(0, 1, 2, 3, 4);
        }

        @Nullable
        public Object id;

        /**
         * getPeriodPosition reads this after a getPeriodAt call with setIds true, and throws
         * NullPointerException if it is still null.
         */
        @Nullable
        public Object uid;

        /**
         * Index of the window that owns this period; getNextPeriodIndex uses it to find the window
         * that decides whether stepping moves into the next window.
         */
        public int windowIndex;

        /**
         * -9223372036854775807L when unknown: getPeriodPosition then has no upper clamp, and
         * getAdGroupIndexForPositionUs has no end check.
         */
        public long durationUs;

        /**
         * Start of this period relative to its window's start; getPeriodPosition subtracts it to
         * get a time inside the period.
         */
        public long positionInWindowUs;

        /**
         * The ad playback state of this period, {@link AdPlaybackState#NONE} by default.
         */
        public AdPlaybackState adPlaybackState = AdPlaybackState.NONE;

        public boolean isPlaceholder;

        /**
         * Sets the data held by this period.
         */
        public void set(
                @Nullable Object id,
                @Nullable Object uid,
                int windowIndex,
                long durationUs,
                long positionInWindowUs,
                AdPlaybackState adPlaybackState,
                boolean isPlaceholder) {
            // Copies each argument as given, with no checks, replacing all seven fields.
            this.id = id;
            this.uid = uid;
            this.windowIndex = windowIndex;
            this.durationUs = durationUs;
            this.positionInWindowUs = positionInWindowUs;
            this.adPlaybackState = adPlaybackState;
            this.isPlaceholder = isPlaceholder;
        }

        /**
         * Scans groups downwards from the last one. A position of 0 or more stops the scan at the
         * last group at once. A negative position other than Long.MIN_VALUE walks past index 0 and
         * gives -1. Long.MIN_VALUE skips the scan and keeps the last group.
         */
        public int getAdGroupIndexAfterPositionUs(long positionUs) {
            AdPlaybackState adPlaybackState = this.adPlaybackState;
            int loopGroupIndex = adPlaybackState.adGroupCount - 1;
            adPlaybackState.checkAdGroup(loopGroupIndex);
            for (; loopGroupIndex >= 0 && positionUs != Long.MIN_VALUE; loopGroupIndex--) {
                adPlaybackState.getAdGroup(loopGroupIndex).getClass();
                if (positionUs >= 0L) {
                    break;
                }
            }
            if (loopGroupIndex >= 0) {
                AdPlaybackState.AdGroup adGroup = adPlaybackState.getAdGroup(loopGroupIndex);
                int adCount = adGroup.count;
                // The chosen group is returned if its count is -1, or if any of its ad states is 0
                // or 1; otherwise -1. Example: three groups, position 5000, last group states {2,
                // 1} give 2.
                if (adCount != -1) {
                    for (int i = 0; i < adCount; i++) {
                        int state = adGroup.states[i];
                        if (state == 0 || state == 1) {
                            return loopGroupIndex;
                        }
                    }
                    return -1;
                }
                return loopGroupIndex;
            }
            return -1;
        }

        /**
         * Returns -1 at once for Long.MIN_VALUE or for a position at or past a known duration;
         * example: duration 10000 and position 12000 give -1.
         */
        public int getAdGroupIndexForPositionUs(long positionUs) {
            AdPlaybackState adPlaybackState = this.adPlaybackState;
            long durationUs = this.durationUs;
            adPlaybackState.getClass();
            if (positionUs == Long.MIN_VALUE || (durationUs != -9223372036854775807L && positionUs >= durationUs)) {
                return -1;
            }
            // Scans from group 0. Only a negative position can end the scan, at the first group
            // whose count is -1 or whose nextAdIndex(-1) is below its count. A position of 0 or
            // more runs past the last group and gives -1.
            int loopGroupIndex = 0;
            int groupCount;
            while (true) {
                groupCount = adPlaybackState.adGroupCount;
                if (loopGroupIndex >= groupCount) {
                    break;
                }
                adPlaybackState.getAdGroup(loopGroupIndex).getClass();
                adPlaybackState.getAdGroup(loopGroupIndex).getClass();
                if (0L > positionUs) {
                    AdPlaybackState.AdGroup adGroup = adPlaybackState.getAdGroup(loopGroupIndex);
                    int adCount = adGroup.count;
                    if (adCount == -1 || adGroup.nextAdIndex(-1) < adCount) {
                        break;
                    }
                }
                loopGroupIndex++;
            }
            return loopGroupIndex < groupCount ? loopGroupIndex : -1;
        }

        /**
         * The ad count is the group's nextAdIndex(-1), not its count field.
         */
        public int getAdCountInAdGroup(int adGroupIndex) {
            AdPlaybackState adPlaybackState = this.adPlaybackState;
            AdPlaybackState.AdGroup adGroup = adPlaybackState.getAdGroup(adGroupIndex);
            return adGroup.nextAdIndex(-1);
        }

        /**
         * A group count of -1 gives the unset time -9223372036854775807L. Otherwise durationsUs is
         * indexed directly, and an index outside that array throws ArrayIndexOutOfBoundsException.
         */
        public long getAdDurationUs(int adGroupIndex, int adIndexInAdGroup) {
            AdPlaybackState adPlaybackState = this.adPlaybackState;
            AdPlaybackState.AdGroup adGroup = adPlaybackState.getAdGroup(adGroupIndex);
            return adGroup.count != -1 ? adGroup.durationsUs[adIndexInAdGroup] : -9223372036854775807L;
        }

        /**
         * Looks the group up, then returns 0 for every index that the lookup accepts.
         */
        public long getAdGroupTimeUs(int adGroupIndex) {
            adPlaybackState.getAdGroup(adGroupIndex).getClass();
            return 0L;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (o == null || !Period.class.equals(o.getClass())) {
                return false;
            }

            Period that = (Period) o;
            return Objects.equals(id, that.id)
                    && Objects.equals(uid, that.uid)
                    && windowIndex == that.windowIndex
                    && durationUs == that.durationUs
                    && positionInWindowUs == that.positionInWindowUs
                    && isPlaceholder == that.isPlaceholder
                    && Objects.equals(adPlaybackState, that.adPlaybackState);
        }

        @Override
        public int hashCode() {
            int result = 7;
            result = 31 * result + (id == null ? 0 : id.hashCode());
            result = 31 * result + (uid == null ? 0 : uid.hashCode());
            result = 31 * result + windowIndex;
            result = 31 * result + (int) (durationUs ^ (durationUs >>> 32));
            result = 31 * result + (int) (positionInWindowUs ^ (positionInWindowUs >>> 32));
            result = 31 * result + (isPlaceholder ? 1 : 0);
            result = 31 * result + adPlaybackState.hashCode();
            return result;
        }

        /**
         * Only the last group's index is passed to checkAdGroup, and every call returns false.
         */
        public boolean isAdGroupPlayed(int adGroupIndex) {
            AdPlaybackState adPlaybackState = this.adPlaybackState;
            if (adGroupIndex == adPlaybackState.adGroupCount - 1) {
                adPlaybackState.checkAdGroup(adGroupIndex);
            }
            return false;
        }

        /**
         * Looks the group up, then returns false for every index that the lookup accepts.
         */
        public boolean isAdGroupPlaceholder(int adGroupIndex) {
            AdPlaybackState adPlaybackState = this.adPlaybackState;
            AdPlaybackState.AdGroup adGroup = adPlaybackState.getAdGroup(adGroupIndex);
            adGroup.getClass();
            return false;
        }
    }

    static {
        Util.fieldKey(0);
        Util.fieldKey(1);
        Util.fieldKey(2);
    }

    /**
     * Returns whether the timeline is empty.
     */
    public final boolean isEmpty() {
        // Only the windows count: a timeline with periods but no windows is still empty.
        return getWindowCount() == 0;
    }

    /**
     * Returns the number of windows in the timeline.
     */
    public abstract int getWindowCount();

    /**
     * Populates a {@link Window2} with data for the window at the specified index.
     *
     * @return The populated {@link Window2}.
     */
    public abstract Window2 getWindowAt(
            int windowIndex, Window2 window, long defaultPositionProjectionUs);

    /**
     * Equivalent to {@link #getWindowAt(int, Window2, long)} with a zero projection.
     */
    public final void getWindow(int windowIndex, Window2 window) {
        getWindowAt(windowIndex, window, /* defaultPositionProjectionUs= */ 0);
    }

    /**
     * Returns the first window index, or -1 if this timeline is empty.
     */
    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        // The shuffle flag is not used here; a non-empty timeline always starts at window 0.
        if (isEmpty()) {
            return -1;
        }
        return 0;
    }

    /**
     * Returns the last window index, or -1 if this timeline is empty.
     */
    public int getLastWindowIndex(boolean shuffleModeEnabled) {
        if (isEmpty()) {
            return -1;
        }
        // Example: three windows give last index 2.
        return getWindowCount() - 1;
    }

    /**
     * Returns the index of the period after {@code periodIndex}, moving into the next window when the
     * period is the last one of its window, or -1 if there is none.
     */
    public final int getNextPeriodIndex(int periodIndex, Period period, Window2 window, int repeatMode, boolean shuffleModeEnabled) {
        // Fetches the period to learn its window, then that window to test whether this is its
        // last period; the holders passed in are overwritten along the way.
        int windowIndex = getPeriodAt(periodIndex, period, /* setIds= */ false).windowIndex;
        // At a window's last period the step moves to the first period of the window chosen by
        // getNextIndex. Example: one window over periods 0..2 in mode 0: period 1 gives 2, period
        // 2 gives -1. In mode 1 it gives the same window's first period.
        if (getWindowAt(windowIndex, window, 0L).lastPeriodIndex == periodIndex) {
            int nextWindowIndex = getNextIndex(windowIndex, repeatMode, shuffleModeEnabled);
            if (nextWindowIndex == -1) {
                return -1;
            }
            return getWindowAt(nextWindowIndex, window, 0L).firstPeriodIndex;
        }
        return periodIndex + 1;
    }

    /**
     * Returns the index of the next window after {@code windowIndex}; repeat mode 0 stops at the end,
     * 1 repeats the same window and 2 wraps around.
     *
     * @return The index of the next window, or -1 if there is none.
     */
    public int getNextIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        // With three windows, index 2 gives -1 in mode 0, 2 in mode 1 and 0 in mode 2, and index 0
        // gives 1 in modes 0 and 2. Any other mode throws IllegalStateException.
        return switch (repeatMode) {
            case 0 -> windowIndex == getLastWindowIndex(shuffleModeEnabled)
                    ? -1
                    : windowIndex + 1;
            case 1 -> windowIndex;
            case 2 -> windowIndex == getLastWindowIndex(shuffleModeEnabled)
                    ? getFirstWindowIndex(shuffleModeEnabled)
                    : windowIndex + 1;
            default -> throw new IllegalStateException();
        };
    }

    /**
     * Reverse operation of {@link #getNextIndex(int, int, boolean)}.
     *
     * @return The index of the previous window, or -1 if there is none.
     */
    public int getPreviousIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        // With three windows, index 0 gives -1 in mode 0, 0 in mode 1 and 2 in mode 2, and index 2
        // gives 1 in modes 0 and 2.
        return switch (repeatMode) {
            case 0 -> windowIndex == getFirstWindowIndex(shuffleModeEnabled)
                    ? -1
                    : windowIndex - 1;
            case 1 -> windowIndex;
            case 2 -> windowIndex == getFirstWindowIndex(shuffleModeEnabled)
                    ? getLastWindowIndex(shuffleModeEnabled)
                    : windowIndex - 1;
            default -> throw new IllegalStateException();
        };
    }

    /**
     * Returns the number of periods in the timeline.
     */
    public abstract int getPeriodCount();

    /**
     * Populates a {@link Period} with data for the period at the specified index.
     */
    public abstract Period getPeriodAt(
            int periodIndex, Period period, boolean setIds);

    /**
     * Returns the index of the period identified by {@code uid}, or -1 if not found.
     */
    public abstract int getIndexOfPeriod(Object uid);

    /**
     * Returns the unique id of the period at the given index.
     */
    public abstract Object getUidOfPeriod(int periodIndex);

    /**
     * Converts a window position into a period uid and a position within that period, or returns
     * null when no position is given and the window has no default position.
     */
    @Nullable
    public final Pair<Object, Long> getPeriodPosition(
            Window2 window,
            Period period,
            int windowIndex,
            long windowPositionUs,
            long defaultPositionProjectionUs) {
        // windowIndex is checked against the window count before any holder is filled.
        Assertions.checkIndex(windowIndex, getWindowCount());
        getWindowAt(windowIndex, window, defaultPositionProjectionUs);
        // An unset position falls back to the window's default position.
        if (windowPositionUs == -9223372036854775807L) {
            windowPositionUs = window.defaultPositionUs;
            if (windowPositionUs == -9223372036854775807L) {
                return null;
            }
        }
        // Walks forward from the window's first period while the current period does not start
        // exactly at the target, and stops before any period that starts after it. The result is
        // the last period starting at or before the position. Example: periods starting at 0, 4000
        // and 9000 with position 6000 stop at the second one.
        int periodIndex = window.firstPeriodIndex;
        getPeriodAt(periodIndex, period, /* setIds= */ false);
        while (periodIndex < window.lastPeriodIndex && period.positionInWindowUs != windowPositionUs) {
            int nextPeriodIndex = periodIndex + 1;
            if (getPeriodAt(nextPeriodIndex, period, /* setIds= */ false).positionInWindowUs > windowPositionUs) {
                break;
            }
            periodIndex = nextPeriodIndex;
        }

        // Fetched again with setIds true, so uid is filled for the returned pair; the loop's
        // fetches passed false.
        getPeriodAt(periodIndex, period, /* setIds= */ true);
        // The offset inside the period is clamped first to the last microsecond of a known
        // duration, then to at least 0. Example: position 6000, period start 4000, duration 1500
        // give min(2000, 1499) = 1499.
        long periodPositionUs = windowPositionUs - period.positionInWindowUs;
        long periodDurationUs = period.durationUs;
        if (periodDurationUs != -9223372036854775807L) {
            periodPositionUs = Math.min(periodPositionUs, periodDurationUs - 1);
        }

        periodPositionUs = Math.max(0, periodPositionUs);
        Object periodUid = period.uid;
        // Throws NullPointerException if the period still has no uid after the fetch with setIds
        // true.
        periodUid.getClass();
        return Pair.create(periodUid, periodPositionUs);
    }

    /**
     * Same as {@link #getPeriodPosition(Window2, Period, int, long, long)} with a zero projection,
     * failing when no position is found.
     */
    public final Pair<Object, Long> getPeriodPositionUs(
            Window2 window, Period period, int windowIndex, long windowPositionUs) {
        Pair<Object, Long> position =
                getPeriodPosition(
                        window, period, windowIndex, windowPositionUs, /* defaultPositionProjectionUs= */ 0);
        // Throws NullPointerException when getPeriodPosition returns null, that is when the given
        // and the default position are both unset.
        position.getClass();
        return position;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof lets timelines of different subclasses be equal when their contents match.
        if (!(obj instanceof Timeline)) {
            return false;
        }
        Timeline that = (Timeline) obj;
        // Unequal counts end the check early, before any window or period is fetched; fresh
        // holders keep caller-owned holders from being overwritten.
        if (that.getWindowCount() != getWindowCount() || that.getPeriodCount() != getPeriodCount()) {
            return false;
        }
        Window2 window = new Window2();
        Period period = new Period();
        Window2 thatWindow = new Window2();
        Period thatPeriod = new Period();
        for (int i = 0; i < getWindowCount(); i++) {
            if (!getWindowAt(/* windowIndex= */ i, window, 0L)
                    .equals(that.getWindowAt(/* windowIndex= */ i, thatWindow, 0L))) {
                return false;
            }
        }
        for (int i = 0; i < getPeriodCount(); i++) {
            if (!getPeriodAt(/* periodIndex= */ i, period, /* setIds= */ true)
                    .equals(that.getPeriodAt(/* periodIndex= */ i, thatPeriod, /* setIds= */ true))) {
                return false;
            }
        }
        // Window order is compared by the first and last indices, then by each mode-0 step from
        // first to last, with shuffle on.
        int windowIndex = getFirstWindowIndex(/* shuffleModeEnabled= */ true);
        if (windowIndex != that.getFirstWindowIndex(/* shuffleModeEnabled= */ true)) {
            return false;
        }
        int lastWindowIndex = getLastWindowIndex(/* shuffleModeEnabled= */ true);
        if (lastWindowIndex != that.getLastWindowIndex(/* shuffleModeEnabled= */ true)) {
            return false;
        }
        while (windowIndex != lastWindowIndex) {
            int nextWindowIndex = getNextIndex(windowIndex, 0, /* shuffleModeEnabled= */ true);
            if (nextWindowIndex != that.getNextIndex(windowIndex, 0, /* shuffleModeEnabled= */ true)) {
                return false;
            }
            windowIndex = nextWindowIndex;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the window count, every window's hash, the period count, every period's hash
        // and the mode-0 window order, the same data equals compares. Example: EMPTY gives 31 *
        // (31 * 7 + 0) + 0 = 6727 and adds no order term, since its first index is -1.
        Window2 window = new Window2();
        Period period = new Period();
        int result = 7;
        result = 31 * result + getWindowCount();
        for (int i = 0; i < getWindowCount(); i++) {
            result = 31 * result + getWindowAt(/* windowIndex= */ i, window, 0L).hashCode();
        }
        result = 31 * result + getPeriodCount();
        for (int i = 0; i < getPeriodCount(); i++) {
            result = 31 * result + getPeriodAt(/* periodIndex= */ i, period, /* setIds= */ true).hashCode();
        }
        int windowIndex = getFirstWindowIndex(/* shuffleModeEnabled= */ true);
        // Ends when getNextIndex returns -1, which mode 0 does after the last window.
        while (windowIndex != -1) {
            result = 31 * result + windowIndex;
            windowIndex = getNextIndex(windowIndex, 0, /* shuffleModeEnabled= */ true);
        }
        return result;
    }

    public Period getPeriodByUid(
            Object periodUid, Period period) {
        // An unknown uid passes -1 to getPeriodAt; on EMPTY that throws IndexOutOfBoundsException.
        return getPeriodAt(getIndexOfPeriod(periodUid), period, /* setIds= */ true);
    }
}
