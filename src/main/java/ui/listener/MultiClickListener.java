/*
 * Dispatches clicks by kind. Kind 0 takes a MineItemHolder target: it logs a mine_item_click event
 * and opens CreateThemeActivity with a page tracking spec that has diy_config set to 2. Any other
 * kind takes an AppInstallGuidLanguageActivity target and works through its view model. Targets
 * are cast without a check, so kind and target type must agree.
 */
package ui.listener;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quaberia.diy.theme.create.CreateThemeActivity;
import com.bralerix.plugin.track.TrackSpec;
import com.bralerix.ui.entry.guide.activity.AppInstallGuidLanguageActivity;

import app.torrazo.DiyTrackHelper;
import navigation.ActivityLauncher;
import track.AnalyticsLogKt;

public final class MultiClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public MultiClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (kind) {
            case 0: {
                var callback = ((MineItemHolder) target).getListener();
                // Without a listener, nothing is logged or opened.
                if (callback != null) {
                    TrackSpec spec = new TrackSpec();
                    spec.setPageName("mine_page_theme");
                    AnalyticsLogKt.logEvent("mine_item_click", "torrazo", spec);
                    // The fragment that shows the list
                    Fragment fragment = callback.getFragment();
                    Context context = fragment.getContext();
                    // The analytics event is sent before this check, so it is still logged when
                    // the fragment has no context and no activity starts.
                    if (context != null) {
                        TrackSpec pageSpec = DiyTrackHelper.newPageSpec("mine_page_theme");
                        // The intent carries the page spec with diy_config added, and null is
                        // passed as the last argument to createIntent.
                        ActivityLauncher.start(fragment,
                                CreateThemeActivity.Companion.createIntent(context, pageSpec.putExtra("diy_config", "2"), null));
                    }
                }
                return;
            }
            default:
                AppInstallGuidLanguageActivity appInstallGuidLanguageActivity = (AppInstallGuidLanguageActivity) target;
                // The next click is logged before the guide language is submitted.
                appInstallGuidLanguageActivity.getViewModel().trackNextClick();
                appInstallGuidLanguageActivity.getViewModel().submitGuidLanguage();
                return;
        }
    }
}
