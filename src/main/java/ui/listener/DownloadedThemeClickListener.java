/*
 * Handles clicks in two ways chosen by kind. Kind 0 opens MyDownloadedThemeActivity from the
 * fragment of a ThemeGroupHolder's callback. Every other kind passes the ApkConfirmCNPopupWindow
 * target and the clicked view to its static a method.
 */
package ui.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bralerix.ui.main.my.theme.mydownloaded.MyDownloadedThemeActivity;
import com.tradplus.crosspro.ui.ApkConfirmCNPopupWindow;

import navigation.ActivityLauncher;

/**
 * Kind 0 expects a ThemeGroupHolder as target, and any other kind expects an
 * ApkConfirmCNPopupWindow.
 */
public final class DownloadedThemeClickListener implements View.OnClickListener {

    /**
     * 0 selects the theme-group branch, and any other value selects the popup branch.
     */
    public final int kind;
    public final Object target;

    public DownloadedThemeClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                var callback = ((ThemeGroupHolder) target).callback;
                // With no callback set, the click does nothing.
                if (callback != null) {
                    // the fragment that owns the callback
                    Fragment fragment = callback.getFragment();
                    Context context = fragment.getContext();
                    ActivityLauncher.start(fragment, new Intent(context, MyDownloadedThemeActivity.class));
                }
                return;
            }
            default:
                ApkConfirmCNPopupWindow.a((ApkConfirmCNPopupWindow) target, view);
                return;
        }
    }
}
