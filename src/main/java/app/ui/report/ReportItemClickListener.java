/*
 * On click, passes the text of the report item it was built with to the callback, so each listener
 * instance serves one item.
 */
package app.ui.report;

import android.view.View;

import app.callbacks.ActionHandler2;

import com.bralerix.ai.art.report.ReportItem;

public final class ReportItemClickListener implements View.OnClickListener {
    public final ActionHandler2 callback;
    public final ReportItem item;

    public ReportItemClickListener(ActionHandler2 actionHandler2, ReportItem reportItem) {
        this.callback = actionHandler2;
        this.item = reportItem;
    }

    @Override
    public final void onClick(View view) {
        String str = this.item.getText();
        this.callback.invoke(str);
    }
}
