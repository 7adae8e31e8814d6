package com.android.inputmethod.latin.makedict;

/**
 * A word's probability in a dictionary, with the usage history (last time, level and count) when
 * the dictionary keeps one.
 */
public final class ProbabilityInfo {
    /** The timestamp of an entry that has no usage history. */
    public static final int NOT_A_TIMESTAMP = -1;

    public final int mProbability;
    public final int mTimestamp;
    public final int mLevel;
    public final int mCount;

    public ProbabilityInfo(int probability, int timestamp, int level, int count) {
        mProbability = probability;
        mTimestamp = timestamp;
        mLevel = level;
        mCount = count;
    }

    public boolean hasHistoricalInfo() {
        return mTimestamp != NOT_A_TIMESTAMP;
    }
}
