/*
 * Presents several child timelines as one by mapping global window and period indices to a child
 * plus a local index through the subclass's abstract lookups. Each query finds the child,
 * delegates to its timeline with the local index, then shifts the result by the child's first
 * window or period index. Period uids become pairs of child uid and child period uid, keeping them
 * unique across children. Order follows the children in sequence or the ShuffleOrder, and empty
 * children are skipped.
 */
package media.source;

import android.util.Pair;

import player.Timeline;

/**
 * A timeline made of several child timelines played in sequence.
 */
public abstract class ConcatenatedTimeline extends Timeline {
  public static final int FIRST_INDEX = 0;

  public final int childCount;
  public final ShuffleOrder shuffleOrder;

  public ConcatenatedTimeline(ShuffleOrder shuffleOrder) {
    this.shuffleOrder = shuffleOrder;
    // One child per shuffle-order entry, so the order's length is the child count.
    this.childCount = shuffleOrder.getLength();
  }

  @Override
  public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
    if (childCount == 0) {
      return -1;
    }
    // Picked as a child index; the child's own first window is added at the end.
    int firstWindowIndex = shuffleModeEnabled ? shuffleOrder.getFirstIndex() : 0;
    // Skip empty timelines.
    while (getTimelineByChildIndex(firstWindowIndex).isEmpty()) {
      firstWindowIndex = getNextChildIndex(firstWindowIndex, shuffleModeEnabled);
      if (firstWindowIndex == -1) {
        return -1;
      }
    }
    // Example: child 2 starting at global window 5 with first local window 0 gives 5.
    return getFirstWindowIndexByChildIndex(firstWindowIndex)
        + getTimelineByChildIndex(firstWindowIndex).getFirstWindowIndex(shuffleModeEnabled);
  }

  @Override
  public final int getIndexOfPeriod(Object uid) {
    // Only pair uids, as built by getPeriod and getUidOfPeriod, can match; anything else gives -1.
    if (!(uid instanceof Pair)) {
      return -1;
    }
    Pair<?, ?> childUidPair = (Pair<?, ?>) uid;
    Object childUid = childUidPair.first;
    Object periodUid = childUidPair.second;
    int childIndex = getChildIndexByUid(childUid);
    if (childIndex == -1) {
      return -1;
    }
    int periodIndexInChild = getTimelineByChildIndex(childIndex).getIndexOfPeriod(periodUid);
    return periodIndexInChild == -1
        ? -1
        : getFirstPeriodIndexByChildIndex(childIndex) + periodIndexInChild;
  }

  @Override
  public final int getLastWindowIndex(boolean shuffleModeEnabled) {
    if (childCount == 0) {
      return -1;
    }
    int lastWindowIndex =
        shuffleModeEnabled ? shuffleOrder.getLastIndex() : childCount - 1;
    // Skip empty timelines.
    while (getTimelineByChildIndex(lastWindowIndex).isEmpty()) {
      // Without shuffle, steps back one child and yields -1 before child 0, which ends the loop.
      lastWindowIndex =
          shuffleModeEnabled
              ? shuffleOrder.getPreviousIndex(lastWindowIndex)
              : lastWindowIndex > 0 ? lastWindowIndex - 1 : -1;
      if (lastWindowIndex == -1) {
        return -1;
      }
    }
    return getFirstWindowIndexByChildIndex(lastWindowIndex)
        + getTimelineByChildIndex(lastWindowIndex).getLastWindowIndex(shuffleModeEnabled);
  }

  /**
   * Returns the next window index; repeat mode 2 repeats the whole sequence, so the child is
   * asked without repeating and the sequence wraps around at the end.
   */
  @Override
  public final int getNextWindowIndex(
      int windowIndex,
      int repeatMode,
      boolean shuffleModeEnabled) {
    int childIndex = getChildIndexByWindowIndex(windowIndex);
    int firstWindowIndexInChild = getFirstWindowIndexByChildIndex(childIndex);
    // Example: global window 7 in a child starting at 5 is asked as local window 2; a local answer
    // of 3 maps back to 8.
    int nextWindowIndexInChild = getTimelineByChildIndex(childIndex)
            .getNextWindowIndex(
                windowIndex - firstWindowIndexInChild,
                repeatMode == 2 ? 0 : repeatMode,
                shuffleModeEnabled);
    if (nextWindowIndexInChild != -1) {
      return firstWindowIndexInChild + nextWindowIndexInChild;
    }
    // The child has no next window, so continue at the first window of the next non-empty child.
    int nextChildIndex = getNextChildIndex(childIndex, shuffleModeEnabled);
    // Skip empty timelines.
    while (nextChildIndex != -1 && getTimelineByChildIndex(nextChildIndex).isEmpty()) {
      nextChildIndex = getNextChildIndex(nextChildIndex, shuffleModeEnabled);
    }
    if (nextChildIndex != -1) {
      return getFirstWindowIndexByChildIndex(nextChildIndex)
          + getTimelineByChildIndex(nextChildIndex).getFirstWindowIndex(shuffleModeEnabled);
    }
    // Past the last child only repeat mode 2 wraps to the first window; other modes return -1.
    return repeatMode == 2 ? getFirstWindowIndex(shuffleModeEnabled) : -1;
  }

  @Override
  public final Timeline.Period getPeriod(
      int periodIndex, Timeline.Period period, boolean setIds) {
    int childIndex = getChildIndexByPeriodIndex(periodIndex);
    int firstWindowIndex = getFirstWindowIndexByChildIndex(childIndex);
    int firstPeriodIndex = getFirstPeriodIndexByChildIndex(childIndex);
    getTimelineByChildIndex(childIndex)
        .getPeriod(periodIndex - firstPeriodIndex, period, setIds);
    // The child fills in its own window index, so it is shifted to global numbering.
    period.windowIndex += firstWindowIndex;
    if (setIds) {
      Object childUid = getUidByChildIndex(childIndex);
      // getIndexOfPeriod and getPeriodByUid split this pair back into child uid and period uid.
      period.uid = Pair.create(childUid, period.uid);
    }
    return period;
  }

  @Override
  public final Timeline.Period getPeriodByUid(
      Object uid, Timeline.Period period) {
    // Expects such a pair uid; any other object makes this cast throw ClassCastException.
    Pair<?, ?> childUidPair = (Pair<?, ?>) uid;
    Object childUid = childUidPair.first;
    Object periodUid = childUidPair.second;
    int childIndex = getChildIndexByUid(childUid);
    int firstWindowIndexInChild = getFirstWindowIndexByChildIndex(childIndex);
    getTimelineByChildIndex(childIndex).getPeriodByUid(periodUid, period);
    period.windowIndex += firstWindowIndexInChild;
    // Restores the pair uid, since the child call left its local uid in period.
    period.uid = uid;
    return period;
  }

  @Override
  public final Object getUidOfPeriod(int periodIndex) {
    int childIndex = getChildIndexByPeriodIndex(periodIndex);
    int firstPeriodIndexInChild = getFirstPeriodIndexByChildIndex(childIndex);
    return Pair.create(
        getUidByChildIndex(childIndex),
        getTimelineByChildIndex(childIndex)
            .getUidOfPeriod(periodIndex - firstPeriodIndexInChild));
  }

  @Override
  public final Timeline.Window getWindow(
      int windowIndex, Timeline.Window window, long defaultPositionProjectionUs) {
    int childIndex = getChildIndexByWindowIndex(windowIndex);
    int firstWindowIndex = getFirstWindowIndexByChildIndex(childIndex);
    int firstPeriodIndex = getFirstPeriodIndexByChildIndex(childIndex);
    getTimelineByChildIndex(childIndex)
        .getWindow(windowIndex - firstWindowIndex, window, defaultPositionProjectionUs);
    // Shifts the period range to global numbering: local 0..1 in a child starting at period 4
    // becomes 4..5.
    window.firstPeriodIndex += firstPeriodIndex;
    window.lastPeriodIndex += firstPeriodIndex;
    return window;
  }

  // Abstract methods.
  public abstract int getChildIndexByWindowIndex(int windowIndex);

  public abstract int getChildIndexByPeriodIndex(int periodIndex);

  public abstract int getChildIndexByUid(Object childUid);

  public abstract Object getUidByChildIndex(int childIndex);

  public abstract int getFirstWindowIndexByChildIndex(int childIndex);

  public abstract int getFirstPeriodIndexByChildIndex(int childIndex);

  public abstract Timeline getTimelineByChildIndex(int childIndex);

  /**
   * Without shuffle, children run 0 to childCount-1 and the last gives -1; with shuffle,
   * ShuffleOrder picks the next.
   */
  public final int getNextChildIndex(int childIndex, boolean shuffleModeEnabled) {
    return shuffleModeEnabled
        ? shuffleOrder.getNextIndex(childIndex)
        : childIndex < childCount - 1 ? childIndex + 1 : -1;
  }
}
