/*
 * Runs one of four deferred actions chosen by kind on a stored target. Kinds 0 and 1 pass the
 * target to static methods, kind 2 forwards traffic info from a Cronet request to its logger, and
 * any other kind refreshes the ad area of an install-guide language activity. The target must
 * match the cast its kind uses.
 */
package app.background;

import android.util.Log;

import base.compat.BaseCompatActivity;

import com.bralerix.ui.entry.guide.activity.AppInstallGuidLanguageActivity2;
import com.vungle.ads.internal.omsdk.c_2;

import org.chromium.net.impl.i_2;

import ads.show.ShowParams;

import app.ui.binding.AdListBinding;

public class BackgroundTaskRunnable implements Runnable{
    public final int kind;
    public final Object target;
    public BackgroundTaskRunnable(Object target,int kind){
        this.kind=kind;
        this.target=target;
    }
    @Override
    public void run(){
        switch (kind){
            case 0:{
                c_2.a((c_2)this.target);
                break;
            }
            case 1:{
                biz.jallevan.mobileads.a_2.f((biz.jallevan.mobileads.a_2)target);
                break;
            }
            case 2:{
                // request.u.d receives request.t and logTask.a(); a RuntimeException from this is
                // logged at info level and swallowed instead of being thrown from run().
                i_2.b_2 logTask= (i_2.b_2)this.target;
                try {
                    i_2 request = logTask.this$0;
                    request.u.d(request.t, logTask.a());
                } catch (RuntimeException e) {
                    Log.i("i", "Error while trying to log CronetTrafficInfo: ", e);
                }
                break;
            }
            default:{
                int defaultPosition = AppInstallGuidLanguageActivity2.DEFAULT_POSITION;
                final AppInstallGuidLanguageActivity2 activity = (AppInstallGuidLanguageActivity2)this.target;
                    AdListBinding binding = (AdListBinding)activity.binding;
                    // Nothing runs when the activity has no binding or its ad provider reports an
                    // ad already showing.
                    if (binding != null && !activity.getAdProvider().isShowing()) {
                        AdListBinding currentBinding = (AdListBinding)activity.binding;
                        // The binding is read from the activity again before old ad views are
                        // removed from its container.
                        if (currentBinding != null) {
                            currentBinding.adContainer.removeAllViews();
                        }

                        activity.inflateGuideView();
                        ShowParams.AdRequestConfigCompanion companion = ShowParams.Companion;
                        ShowParams params = ShowParams.AdRequestConfigCompanion.getEnable(companion);
                        params.enabled = true;
                        // A ready provider shows the ad and then runs handleAdState(true);
                        // otherwise loading starts with the activity's loadListener and showAd is
                        // still called with the same params, without handleAdState.
                        if (activity.getAdProvider().isReady()) {
                            activity.showAd(params);
                            activity.handleAdState(true);
                        } else {
                            activity.getAdProvider().start(activity.loadListener);
                            activity.showAd(params);
                        }
                    }
                break;
            }
        }

    }
}
