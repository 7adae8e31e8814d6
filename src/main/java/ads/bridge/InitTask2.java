package ads.bridge;

import android.content.Context;

/**
 * What the connector start ({@link InitTask4}) works from, taken when the SDK's settings are ready
 * (see {@link DeferredCallback}): the SDK's state, the app's context, the user id the publisher
 * set (reported by {@link ReportTask2}) and whether the start's waiting events go after its report.
 */
public final class InitTask2 {
    public final AdQualityManager manager;
    public final Context context;
    public final boolean hasOverride;
    public final String overrideName;
    public final boolean needsReport;
    /** Whether the start is still wanted when it runs. */
    public volatile boolean active = true;

    public InitTask2(AdQualityManager manager, Context context, boolean hasOverride, String overrideName, boolean needsReport) {
        this.manager = manager;
        this.context = context;
        this.hasOverride = hasOverride;
        this.overrideName = overrideName;
        this.needsReport = needsReport;
    }
}
