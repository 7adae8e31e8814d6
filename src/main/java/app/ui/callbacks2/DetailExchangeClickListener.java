/*
 * One listener class serves two screens. With kind 0 it opens the upload dialog on the art detail
 * activity; otherwise it logs an app exchange click and opens the market link for the dialog's
 * app. The target must match kind, or the cast in onClick throws ClassCastException.
 */
package app.ui.callbacks2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import track.AnalyticsReporter;
import app.exchange.AppExchangeDialog;
import market.MarketLauncher;
import com.bralerix.ai.art.activity.AlleDorDetailActivity;
import com.bralerix.ui.dialog.appexchange.AppContent;

// Click listener for the art detail screen and the app exchange dialog; kind selects the action.
public final class DetailExchangeClickListener implements View.OnClickListener {

    public final Object target;
    /**
     * Kind 0 expects an AlleDorDetailActivity; every other value expects an AppExchangeDialog.
     */
    public final int    kind;

    public DetailExchangeClickListener(Object owner, int kind) {
        this.kind   = kind;
        this.target = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                AlleDorDetailActivity.AlleDorDetailActivityCompanion companion = AlleDorDetailActivity.Companion;
                ((AlleDorDetailActivity) this.target).showUploadDialog();
                return;
            }

            default: {
                AppExchangeDialog appExchangeDialog = (AppExchangeDialog) this.target;
                // The event is reported before the activity check, so a click is logged even when
                // getActivity returns null and nothing is opened.
                AnalyticsReporter.reportEvent("app_exchange", "get_click", appExchangeDialog.buildLogParams());
                FragmentActivity activity = appExchangeDialog.getActivity();
                if (activity != null) {
                    AppContent content = appExchangeDialog.getAppContent();
                    // Missing app content and a null URL both end as an empty string, so
                    // MarketLauncher.open gets a non-null value. For example, null content gives a
                    // null gpUrl, which becomes "".
                    String gpUrl = content != null ? content.getGpUrl() : null;
                    MarketLauncher.open(activity, gpUrl == null ? "" : gpUrl);
                }
                return;
            }
        }
    }
}
