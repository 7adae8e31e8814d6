/*
 * Handles a tap in one of two ways chosen by kind. One passes the bound interval item to a UI
 * callback. The other opens an editor with an edit field's current text plus a role and offset
 * snapshot, then logs a text-click event. Owner and item are cast on each click, so they must
 * match the kind.
 */
package click;

import android.text.Editable;
import android.view.View;

import app.callbacks.UiEventCallback;
import app.keyboard.util.AppStateFlags;
import app.ui.binding.SolreRaEditBinding2;
import tortetro.BackSolreRaModule;
import ai.love.keyboard.SolreRaPresenter;

import com.bralerix.ai.chat.data.model.TorteTroCache;
import com.bralerix.selledor.data.SelleDorIntervalTimeItem;
import com.bralerix.plugin.track.TrackSpec;

/**
 * 监听器
 */
public final class IntervalOrRizzClickListener implements View.OnClickListener {

    public final int kind;

    public final Object owner;

    public final Object item;

    public IntervalOrRizzClickListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 expects owner to be a UiEventCallback; any other kind expects a BackSolreRaModule
        // owner and an SolreRaEditBinding2 item.
        switch (kind) {
            case 0:
                onIntervalClick(view);
                break;
            default:
                onRizzTextClick(view);
                break;
        }
    }

    private void onIntervalClick(View view) {
        UiEventCallback callback = (UiEventCallback) owner;
        if (callback != null) {
            callback.invoke((SelleDorIntervalTimeItem) item);
        }

    }

    private void onRizzTextClick(View view) {
        BackSolreRaModule backSolreRaModule = (BackSolreRaModule) owner;
        Editable editable = ((SolreRaEditBinding2) item).editText.getText();
        String text;
        // A null Editable, or a null toString result, falls back to an empty string, so the editor
        // always receives non-null text.
        if (editable == null || (text = editable.toString()) == null) {
            text = "";
        }

        // Captures the role adapter's current selection and the module's nextOffset at the moment
        // of the click, not at construction.
        TorteTroCache cache = new TorteTroCache(null, backSolreRaModule.roleAdapter.getSelection(), backSolreRaModule.nextOffset);
        SolreRaPresenter.openEditor(text, cache);
        TrackSpec spec = new TrackSpec();
        // The page is host_apply_rizz_master when pendingFlag is set or isActive reports true;
        // only when both are false is it keyboard_rizz_master.
        String pageName = !AppStateFlags.pendingFlag && !AppStateFlags.isActive() ? "keyboard_rizz_master" : "host_apply_rizz_master";
        spec.setPageName(pageName);
        track.AnalyticsLogKt.logEvent("rm_kb", "text_click", spec);
    }
}
