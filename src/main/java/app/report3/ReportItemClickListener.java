package app.report3;

import android.view.View;

import com.bralerix.ai.chat.report.ReportItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReportItemClickListener implements View.OnClickListener {
    public final Function1<ReportItem, Unit> callback;
    public final ReportItem reportItem;

    public ReportItemClickListener(Function1<ReportItem, Unit> callback, ReportItem reportItem) {
        this.callback = callback;
        this.reportItem = reportItem;
    }

    /**
     * The clicked item reaches the callback, which marks it as the one selected; the clicked view
     * is not used.
     */
    @Override
    public final void onClick(View view) {
        this.callback.invoke(this.reportItem);
    }
}
