/*
 * Click listener that opens the privacy policy through PayloadUtils, using the context given at
 * construction.
 */
package com.tp.adx.sdk.ui;

import android.content.Context;
import android.view.View;

import ad.handlers.PayloadUtils;

public final class OpenBrowserClickListener implements View.OnClickListener {

    public final Context context;

    public OpenBrowserClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        PayloadUtils.openPrivacyPolicy(context);
    }
}
