/*
 * Dispatches a click to one of six actions selected by a construction-time integer, casting target
 * to the class that action expects. Types 0 to 4 have fixed target classes; any other type treats
 * target as a one-argument function and passes it the clicked view. Optional callbacks in cases 2,
 * 3 and 4 are skipped without error when null.
 */
package ai.velvovo;

import android.view.View;

import app.diy.callback.UnlockCallback;
import app.torrazo.DiyTrackHelper;
import app.torrazo.ReportEvent;
import aichat.ui.adapter.ChatAdapter;

import com.quaberia.diy.theme.complete.ContinueUnlockThemeDialog;
import com.mbridge.msdk.config.dynamic.baseview.ComponentImageView;
import com.bralerix.plugin.track.TrackSpec;
import com.bralerix.ui.weiget.StatusPageView;

import diy.res.ui.DiyResType;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import track.AnalyticsLogKt;

public final class ButtonClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ButtonClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                ((AiUnlockDialogFragment) obj).dismissAllowingStateLoss();
                return;
            case 1:
                ComponentImageView.a((ComponentImageView) obj, view);
                return;
            case 2:
                // A StatusPageView with no onActionClick callback turns the click into a no-op.
                Function0<Unit> function0 = ((StatusPageView) obj).onActionClick;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 3:
                HashMap<String, ReportEvent> map = DiyTrackHelper.pages;
                ContinueUnlockThemeDialog continueUnlockThemeDialog = (ContinueUnlockThemeDialog) obj;
                int itemType = continueUnlockThemeDialog.itemType;
                TrackSpec spec = DiyTrackHelper.newBaseSpec();
                // The tab extra is the name DiyResType gives the dialog's itemType; getClass on
                // the companion only throws NullPointerException if it is null.
                DiyResType.Companion.getClass();
                spec.putExtra("tab", DiyResType.Companion.typeName(itemType));
                // The unlock click is logged before the callback runs, and the dialog is dismissed
                // only after selectAndShow returns.
                AnalyticsLogKt.logEvent("diy_theme_guide_popup", "unlock_click", spec);
                UnlockCallback unlockCallback = continueUnlockThemeDialog.callback;
                if (unlockCallback != null) {
                    unlockCallback.selectAndShow();
                }
                continueUnlockThemeDialog.dismissAllowingStateLoss();
                return;
            case 4:
                Function1<Boolean, Unit> renderer = ((ChatAdapter) obj).getRenderer();
                if (renderer != null) {
                    // When a renderer is set, this button always calls it with true.
                    renderer.invoke(Boolean.TRUE);
                    return;
                }
                return;
            default:
                ((Function1) obj).invoke(view);
                return;
        }
    }
}
