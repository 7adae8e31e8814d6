/*
 * Combines an array of SequenceableLoader instances into one loader, reporting the earliest
 * buffered and next-load positions and driving lagging loaders forward; it also serves as a zzg
 * supplier. The loader methods read sources as that array, while zza reads it as a String and uses
 * it to name a new handler thread, as ServiceConnectionManager does with a package name.
 */
package app.zenvitra;

import android.os.Handler;
import android.os.HandlerThread;

import com.google.android.gms.internal.playcore_hsdp.zzg;

import com.google.android.exoplayer2.source.SequenceableLoader;

public final class CompositeLoader implements zzg, SequenceableLoader {

    public final Object sources;

    public CompositeLoader(Object sources) {
        this.sources = sources;
    }

    @Override
    public boolean continueLoading(long positionUs) {
        boolean madeProgress = false;
        boolean progressReportedThisIteration;
        // Passes repeat until one in which no loader reports progress, because a loader that loads
        // can move the minimum next-load position.
        do {
            long minLoadingPositionUs = getNextLoadPositionUs();
            // MIN_VALUE here means every loader has finished or there are none, so nothing is left
            // to drive and false comes back if no pass ran.
            if (minLoadingPositionUs == Long.MIN_VALUE) {
                break;
            }
            progressReportedThisIteration = false;
            for (SequenceableLoader loader : (SequenceableLoader[]) sources) {
                long loaderNextLoadPositionUs = loader.getNextLoadPositionUs();
                // Example: next positions 5, 10 and MIN_VALUE with positionUs 8 give a minimum of
                // 5; only the first loader loads, since 10 lies past 8 and the finished one is
                // skipped.
                boolean isLoading = loaderNextLoadPositionUs == minLoadingPositionUs
                        || (loaderNextLoadPositionUs != Long.MIN_VALUE
                        && loaderNextLoadPositionUs <= positionUs);
                if (isLoading) {
                    boolean loaderProgress = loader.continueLoading(positionUs);
                    progressReportedThisIteration |= loaderProgress;
                }
            }
            madeProgress |= progressReportedThisIteration;
        } while (progressReportedThisIteration);
        return madeProgress;
    }

    @Override
    public long getBufferedPositionUs() {
        long bufferedPositionUs = Long.MAX_VALUE;
        for (SequenceableLoader loader : (SequenceableLoader[]) sources) {
            long rendererBufferedPositionUs = loader.getBufferedPositionUs();
            if (rendererBufferedPositionUs != Long.MIN_VALUE) {
                bufferedPositionUs = Math.min(bufferedPositionUs, rendererBufferedPositionUs);
            }
        }
        // MIN_VALUE entries are ignored; 3000, MIN_VALUE and 7000 give 3000, and when no loader
        // reports a position the result falls back to MIN_VALUE.
        return bufferedPositionUs != Long.MAX_VALUE
                ? bufferedPositionUs
                : Long.MIN_VALUE;
    }

    @Override
    public long getNextLoadPositionUs() {
        long nextLoadPositionUs = Long.MAX_VALUE;
        for (SequenceableLoader loader : (SequenceableLoader[]) sources) {
            long rendererNextLoadPositionUs = loader.getNextLoadPositionUs();
            if (rendererNextLoadPositionUs != Long.MIN_VALUE) {
                nextLoadPositionUs = Math.min(nextLoadPositionUs, rendererNextLoadPositionUs);
            }
        }
        return nextLoadPositionUs != Long.MAX_VALUE
                ? nextLoadPositionUs
                : Long.MIN_VALUE;
    }

    @Override
    public boolean isLoading() {
        // Loading while any of the loaders is.
        for (SequenceableLoader loader : (SequenceableLoader[]) sources) {
            if (loader.isLoading()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void reevaluateBuffer(long positionUs) {
        for (SequenceableLoader loader : (SequenceableLoader[]) sources) {
            loader.reevaluateBuffer(positionUs);
        }
    }

    @Override
    public Object zza() {
        String str = (String) this.sources;
        // Each call starts a fresh thread at priority 10 (Process.THREAD_PRIORITY_BACKGROUND) and
        // returns a Handler on its looper.
        HandlerThread handlerThread = new HandlerThread(str, 10);
        handlerThread.start();
        return new Handler(handlerThread.getLooper());
    }
}
