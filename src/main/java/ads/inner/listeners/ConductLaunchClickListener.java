/*
 * Click handler that opens the privacy policy page, using the clicked view's context.
 */
package ads.inner.listeners;

import android.view.View;

import ad.handlers.PayloadUtils;

/**
 * 引导启动点击侦听器
*/
public final class ConductLaunchClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        PayloadUtils.openPrivacyPolicy(view.getContext());
    }
}
