/*
 * Runs one of two unrelated deferred actions selected by kind. With kind 0 it reports a banner
 * load failure, with AdHelper's readable description, to an AdMobBannerLoader. Any other kind
 * tells a JobInfoSchedulerService that a job is finished. target and payload are cast to the types
 * the chosen branch needs, so they must match kind or run throws ClassCastException.
 */
package ads.banner;

import android.app.job.JobParameters;

import ads.util.AdHelper;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

public final class DispatchRunnable implements Runnable {

    // 0 reports a load error, anything else finishes a scheduler job
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
          case 0:
            AdMobBannerLoader loader = (AdMobBannerLoader) target;
            LoadAdError error = (LoadAdError) payload;
            loader.onAdUnitFailedToLoad(error.a().d(), AdHelper.describeLoadError(error));
            break;
          case 1:
          default:
            JobInfoSchedulerService service = (JobInfoSchedulerService) target;
            JobParameters jobParams = (JobParameters) payload;
            int i = JobInfoSchedulerService.a;
            // The false argument tells the platform job scheduler that this job does not need to
            // be rescheduled.
            service.jobFinished(jobParams, false);
            break;
        }
    }
}
