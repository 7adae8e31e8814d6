/*
 * Receives the playback position and total duration in milliseconds, plus a progress percentage.
 */
package app.ads.render;

public interface ProgressListener {
    void onProgress(long currentPositionMs, long totalDurationMs, float progressPercentage);
}
