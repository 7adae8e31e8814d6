/*
 * Async chain step that decides whether the program update runs: false means the local program is
 * still valid, and true starts an update.
 */
package app.ads;

import ads_mobile_sdk.EventIds;
import ads_mobile_sdk.ProgramUpdater;
import ads_mobile_sdk.UpdateResult;

import futures.AsyncTransform;
import futures.FutureUtils;
import futures.PendingResult;

public final class NoopCheckTransform implements AsyncTransform {
  public final ProgramUpdater updater;

  public NoopCheckTransform(ProgramUpdater updater) {
    this.updater = updater;
  }

  @Override
  public final PendingResult apply(Object fileValid) {
    Boolean meta = (Boolean) fileValid;
    ProgramUpdater updater = this.updater;

    // False logs the no-op event and completes at once with the no-op result; a null flag throws
    // on unboxing.
    if (!meta) {
      updater.logger.logEvent(EventIds.EVENT_ID_PRIMARY_UPDATE_PROGRAM_NOOP_LOCAL_PROGRAM_STILL_VALID);
      return FutureUtils.immediate(UpdateResult.RESULT_NOOP_LOCAL_PROGRAM_STILL_VALID);
    }

    // The update's own pending result is what the chain follows.
    return updater.update(0);
  }
}
