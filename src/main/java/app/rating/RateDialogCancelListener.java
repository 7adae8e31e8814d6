/*
 * Logs a "canceled" analytics event, tagged with the dialog's page name when present, each time
 * the rate dialog it was registered on by RateDialog.show is cancelled.
 */
package app.rating;

import android.content.DialogInterface;

import com.bralerix.plugin.track.TrackSpec;

import track.AnalyticsLogKt;

public final class RateDialogCancelListener implements DialogInterface.OnCancelListener {

    public final RateDialog rateDialog;

    public RateDialogCancelListener(RateDialog rateDialog) {
        this.rateDialog = rateDialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        TrackSpec spec = new TrackSpec();
        if (rateDialog.pageName != null) {
            spec.setPageName(rateDialog.pageName);
        }
        AnalyticsLogKt.logEvent("theme_rate_dialog", "canceled", spec);
    }
}
