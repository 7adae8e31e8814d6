package ads.bridge;

public final class ReportTask extends BaseTask2 {
    public final ReportTrigger reporter;

    public ReportTask(ReportTrigger reporter) {
        super();
        this.reporter = reporter;
    }

    @Override
    public final void run() {
        Reporter target = this.reporter.owner.reporter;
        TaskRunner.post(new ReportSendTask(target));
    }
}
