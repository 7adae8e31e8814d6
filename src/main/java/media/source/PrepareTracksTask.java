/*
 * Completes preparation of a MediaPeriodImpl once its data is ready. It returns early unless the
 * period is neither released nor prepared, has its sample queues built and a seek map, and every
 * queue has an upstream format. Otherwise it makes one single-format TrackGroup per sample queue,
 * flags audio and video tracks, adds ICY headers to formats, sets the timeline type and track
 * info, and marks the period prepared. It then updates the source's duration and seekability if
 * they changed, and calls onPrepared last.
 */
package media.source;

import androidx.media2.exoplayer.external.Format;
import androidx.media2.exoplayer.external.metadata.Metadata;
import androidx.media2.exoplayer.external.metadata.icy.IcyHeaders;
import androidx.media2.exoplayer.external.source.TrackGroup;
import androidx.media2.exoplayer.external.source.TrackGroupArray;

import java.util.Arrays;

import extractor.SeekMap;
import util.ConditionVariable;
import util.MimeTypes;

public final class PrepareTracksTask implements Runnable {

  public final MediaPeriodImpl period;

  public PrepareTracksTask(MediaPeriodImpl period) {
     this.period = period;
  }

  @Override
  public final void run() {
    MediaPeriodImpl mediaPeriod = this.period;
    SeekMap seekMap = mediaPeriod.seekMap;
    if (mediaPeriod.released || mediaPeriod.prepared || !mediaPeriod.sampleQueuesBuilt
        || seekMap == null) {
      return;
    }
    // A queue without an upstream format leaves its track unknown, so the task returns having
    // changed nothing.
    for (SampleQueue sampleQueue : mediaPeriod.sampleQueues) {
      if (sampleQueue.getUpstreamFormat() == null) {
        return;
      }
    }
    ConditionVariable loadableLink = mediaPeriod.loadableLink;
    synchronized (loadableLink) {
      // Written under the variable's monitor; the rest of the method runs outside the lock.
      loadableLink.isOpen = false;
    }
    int trackCount = mediaPeriod.sampleQueues.length;
    TrackGroup[] trackArray = new TrackGroup[trackCount];
    boolean[] trackIsAudioVideoFlags = new boolean[trackCount];
    mediaPeriod.durationUs = seekMap.getDurationUs();
    for (int trackIndex = 0; trackIndex < trackCount; trackIndex++) {
      Format trackFormat = mediaPeriod.sampleQueues[trackIndex].getUpstreamFormat();
      String mimeType = trackFormat.i;
      boolean isAudio = MimeTypes.isAudio(mimeType);
      boolean isAudioVideo = isAudio || MimeTypes.isVideo(mimeType);
      trackIsAudioVideoFlags[trackIndex] = isAudioVideo;
      // Turns true if any track is audio or video and is not reset here.
      mediaPeriod.hasAudioOrVideo |= isAudioVideo;
      IcyHeaders icyHeaders = mediaPeriod.icyHeaders;
      if (icyHeaders != null) {
        if (isAudio || mediaPeriod.trackStates[trackIndex].enabled) {
            Metadata metadata = trackFormat.g;
            if (metadata == null) {
              metadata = new Metadata(new Metadata.Entry[] {icyHeaders});
            } else {
              // Append the ICY headers to the existing metadata entries.
              Metadata.Entry[] entries = metadata.a;
              // Example: two existing entries give a three-entry array with the ICY headers last.
              Metadata.Entry[] mergedEntries = Arrays.copyOf(entries, entries.length + 1);
              System.arraycopy(new Metadata.Entry[] {icyHeaders}, 0, mergedEntries, entries.length, 1);
              metadata = new Metadata(mergedEntries);
            }
            trackFormat = trackFormat.a(trackFormat.l, metadata);
        }
        // If trackFormat.e is -1 and icyHeaders.a is not, the Format is rebuilt with icyHeaders.a
        // as its fifth argument and every other argument taken from the current format.
        if (isAudio && trackFormat.e == -1 && icyHeaders.a != -1) {
          trackFormat =
              new Format(
                  trackFormat.a,
                  trackFormat.b_5,
                  trackFormat.c,
                  trackFormat.d,
                  icyHeaders.a,
                  trackFormat.f,
                  trackFormat.g,
                  trackFormat.h,
                  trackFormat.i,
                  trackFormat.j,
                  trackFormat.k,
                  trackFormat.l,
                  trackFormat.m,
                  trackFormat.n,
                  trackFormat.o,
                  trackFormat.p,
                  trackFormat.q,
                  trackFormat.r,
                  trackFormat.t,
                  trackFormat.s,
                  trackFormat.u,
                  trackFormat.v,
                  trackFormat.w,
                  trackFormat.x_2,
                  trackFormat.y,
                  trackFormat.z,
                  trackFormat.A,
                  trackFormat.B,
                  trackFormat.C);
        }
      }
      // One format per group keeps the group index equal to the sample queue index.
      Format[] trackFormatArray = {trackFormat};
      trackArray[trackIndex] = new TrackGroup(trackFormatArray);
    }
    // -1L marks an unset length, -9223372036854775807L an unset time.
    mediaPeriod.timelineType =
        mediaPeriod.resetPositionUs == -1L
            && seekMap.getDurationUs() == -9223372036854775807L
            ? 7
            : 1;
    mediaPeriod.trackInfo =
        new MediaPeriodImpl.TrackInfo(
            seekMap, new TrackGroupArray(trackArray), trackIsAudioVideoFlags);
    // Set before the callback, so running the task again returns at the first check.
    mediaPeriod.prepared = true;
    // Falls back to the source's duration when the seek map has none, e.g. an unset seek-map
    // duration with a source duration of 10,000,000 µs yields 10,000,000.
    long durationUs =
        mediaPeriod.durationUs == -9223372036854775807L
            ? mediaPeriod.sourceInfo.durationUs
            : mediaPeriod.durationUs;
    boolean seekable = seekMap.isSeekable();
    // update runs only on a change, e.g. the same duration but seekable flipping from false to
    // true.
    if (!(mediaPeriod.sourceInfo.durationUs == durationUs && mediaPeriod.sourceInfo.seekable == seekable)) {
      mediaPeriod.sourceInfo.update(durationUs, seekable);
    }
    mediaPeriod.callback.onPrepared(mediaPeriod);
  }
}
