/*
 * Dispatches a click to one of five actions chosen by a construction-time integer, casting target
 * to the class each action expects. Case 0 reposts the pending AI request and tracks a regenerate
 * click. The default opens the first role of a BackSolreRaModule after logging the click.
 */
package ai.velvovo;

import android.view.View;

import app.mibetro.MibeTroHelper;
import app.torrazo.DiyTrackHelper;
import app.torrazo.ReportEvent;
import tortetro.BackSolreRaModule;
import app.keyboard.util.AppStateFlags;

import com.giphy.sdk.ui.views.dialogview.GiphyDialogView;
import com.giphy.sdk.ui.views.dialogview.GiphyDialogViewExtVideoKt;
import com.quaberia.diy.theme.ai.data.DiyBgAiItem;
import com.quaberia.diy.theme.create.CreateThemeActivity;
import com.mbridge.msdk.config.dynamic.baseview.ComponentLinearLayout;
import com.bralerix.ai.chat.data.model.AiAssistRoleDataItem;
import com.bralerix.plugin.track.TrackSpec;

import java.util.HashMap;

import kotlin.collections.CollectionsKt;

import track.AnalyticsLogKt;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ItemClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                AiUnlockDialogFragment aiUnlockDialogFragment = (AiUnlockDialogFragment) obj;
                // The request is posted only if one exists, while the regenerate click is tracked
                // with the result item regardless.
                DiyBgAiItem item = aiUnlockDialogFragment.getUnlockViewModel().requestItem.getValue();
                if (item != null) {
                    MibeTroHelper.postAiRequest(item);
                }
                HashMap<String, ReportEvent> map = DiyTrackHelper.pages;
                DiyTrackHelper.trackAiRegenerateClick((DiyBgAiItem) aiUnlockDialogFragment.getUnlockViewModel().resultItem.getValue());
                return;
            case 1:
                GiphyDialogViewExtVideoKt.b((GiphyDialogView) obj, view);
                return;
            case 2:
                ComponentLinearLayout.a((ComponentLinearLayout) obj, view);
                return;
            case 3:
                CreateThemeActivity.CreateThemeCompanion createThemeCompanion = CreateThemeActivity.Companion;
                ((CreateThemeActivity) obj).goToComplete(false, false);
                return;
            default:
                AiAssistRoleDataItem aiAssistRoleDataItem = null;
                // firstOrNull yields null for an empty item list, and a first item of any other
                // class is treated the same way, so the click then does nothing.
                Object firstRole = CollectionsKt.firstOrNull(((BackSolreRaModule) obj).roleAdapter.items);
                if (firstRole instanceof AiAssistRoleDataItem) {
                    aiAssistRoleDataItem = (AiAssistRoleDataItem) firstRole;
                }
                if (aiAssistRoleDataItem != null) {
                    TrackSpec spec = new TrackSpec();
                    // The page name is keyboard_rizz_master only when pendingFlag is false and
                    // isActive() returns false; for example, pendingFlag false with isActive()
                    // true gives host_apply_rizz_master. isActive() is not called when pendingFlag
                    // is true.
                    spec.setPageName(!AppStateFlags.pendingFlag && !AppStateFlags.isActive() ? "keyboard_rizz_master" : "host_apply_rizz_master");
                    AnalyticsLogKt.logEvent("rm_kb", "plus_click", spec);
                    // The event is logged before the detail opens.
                    BackSolreRaModule.openDetail(aiAssistRoleDataItem);
                    return;
                }
                return;
        }
    }
}
