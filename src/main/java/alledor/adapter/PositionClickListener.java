/*
 * Sends the stored position to the share adapter's listener when the view is clicked.
 */
package alledor.adapter;

import android.view.View;

import app.callbacks.ActivityActionHandler;

public final class PositionClickListener implements View.OnClickListener {
    public final ReportShareAdapter owner;
    public final Integer position;

    public PositionClickListener(ReportShareAdapter reportShareAdapter, Integer num) {
        this.owner = reportShareAdapter;
        this.position = num;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read from the adapter at click time; the Integer position is passed
        // unchanged, even when it is null.
        ActivityActionHandler activityActionHandler = this.owner.listener;
        if (activityActionHandler != null) {
            activityActionHandler.invoke(this.position);
        }
    }
}
