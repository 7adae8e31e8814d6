package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ReportTask4 extends BaseTask2 {
    public final TimedValue request;
    public final AdStateListener reporter;

    public ReportTask4(TimedValue request, AdStateListener reporter) {
        this.request = request;
        this.reporter = reporter;
    }

    @Override
    public final void run() {
        TimedValue v = this.request;
        int error = (v != null) ? v.data.index : -1;
        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", ""));
        sb.append(error);
        String msg = sb.toString();
        this.reporter.onFailure(v, msg);
    }
}
