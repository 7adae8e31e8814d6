package app.report3;

import android.view.View;

import com.bralerix.ai.chat.report.ReportItem;

import zallerio.RalnoRaAction;

public final class ReportItemClickListener implements View.OnClickListener {
    public final RalnoRaAction callback;
    public final ReportItem reportItem;

    public ReportItemClickListener(RalnoRaAction callback, ReportItem reportItem) {
        this.callback = callback;
        this.reportItem = reportItem;
    }

    /**
     * Only the item's text reaches the callback, and the clicked view is not used.
     */
    @Override
    public final void onClick(View view) {
        this.callback.invoke(this.reportItem.text);
    }
}
