/*
 * Transform step that checks a program response's status ordinal. Ordinals 1 and 2 return the
 * response unchanged. Every other known ordinal reports the status code to the logger's event
 * reporter and then throws one of three exception types.
 */
package app.ads;

import ads_mobile_sdk.EventIds;
import ads_mobile_sdk.EventLogger;
import ads_mobile_sdk.EventReporter;
import ads_mobile_sdk.ProgramFailure;
import ads_mobile_sdk.ProgramInvalid;
import ads_mobile_sdk.ProgramResponse;
import ads_mobile_sdk.ProgramUpdateException;
import ads_mobile_sdk.ProgramUpdater;
import ads_mobile_sdk.StringConcat;

import base.Transform;

/**
 * Passes successful program responses through and reports and throws on all others.
 */
public final class ProgramErrorMapper implements Transform {
    public final ProgramUpdater updater;

    public ProgramErrorMapper(ProgramUpdater updater) {
        this.updater = updater;
    }

    @Override
    public final Object apply(Object obj) {
        ProgramResponse response = (ProgramResponse) obj;
        ProgramUpdater updater = this.updater;
        // The switch uses ordinal(), so reordering the status enum changes which branch a status
        // takes. An ordinal above 12 reaches default and throws IncompatibleClassChangeError.
        switch (response.status().ordinal()) {
            case 0:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                {
                    EventLogger logger = updater.logger;
                    EventIds event = EventIds.EVENT_ID_UNSPECIFIED;
                    StringBuilder builder = new StringBuilder();
                    // The report message is the status code appended through TextAppender with an
                    // empty prefix, and it is reported with id 1004 and -1.
                    String message = TextAppender.append(response.status().code, "", builder);
                    ((EventReporter) logger.reporter).report(1004, -1L, message, null);
                    // ProgramFailure carries "r: " joined with the status code; this branch covers
                    // ordinals 0 and 4 through 11.
                    throw new ProgramFailure(StringConcat.join("r: ", response.status().code));
                }
            case 1:
            case 2:
                return response;
            // Only ordinal 3 uses report id 1003, and it throws ProgramInvalid.
            case 3:
                {
                    EventLogger logger = updater.logger;
                    EventIds event = EventIds.EVENT_ID_UNSPECIFIED;
                    StringBuilder builder = new StringBuilder();
                    String message = TextAppender.append(response.status().code, "", builder);
                    ((EventReporter) logger.reporter).report(1003, -1L, message, null);
                    throw new ProgramInvalid(StringConcat.join("r: ", response.status().code));
                }
            // Ordinal 12 reports with id 1004 like the general failures but throws
            // ProgramUpdateException.
            case 12:
                {
                    EventLogger logger = updater.logger;
                    EventIds event = EventIds.EVENT_ID_UNSPECIFIED;
                    StringBuilder builder = new StringBuilder();
                    String message = TextAppender.append(response.status().code, "", builder);
                    ((EventReporter) logger.reporter).report(1004, -1L, message, null);
                    throw new ProgramUpdateException(StringConcat.join("r: ", response.status().code));
                }
            default:
                throw new IncompatibleClassChangeError();
        }
    }
}
