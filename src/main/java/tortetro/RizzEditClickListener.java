/*
 * Click handler that opens the editor with the typed input and a cache built from the module's
 * role selection and nextOffset, then logs an rm_kb text_click event. The page name in that event
 * depends on AppStateFlags.
 */
package tortetro;

import android.text.Editable;
import android.view.View;

import ai.love.keyboard.SolreRaPresenter;

import app.keyboard.util.AppStateFlags;

import app.ui.binding.SolreRaEditBinding2;

import com.bralerix.ai.chat.data.model.TorteTroCache;
import com.bralerix.plugin.track.TrackSpec;

import track.AnalyticsLogKt;

public final class RizzEditClickListener implements View.OnClickListener {

    public final BackSolreRaModule presenter;
    public final SolreRaEditBinding2 binding;

    public RizzEditClickListener(BackSolreRaModule backSolreRaModule, SolreRaEditBinding2 solreRaEditBinding) {
        presenter = backSolreRaModule;
        binding = solreRaEditBinding;
    }

    @Override
    public final void onClick(View view) {
        String str;

        BackSolreRaModule solreRaModule = presenter;
        SolreRaPresenter editController = solreRaModule.editController;

        Editable text = binding.input.getText();

        // A missing Editable leaves str empty, so openEditor always gets a non-null string.
        if (text == null || (str = text.toString()) == null) {
            str = "";
        }

        TorteTroCache cache = new TorteTroCache(null, solreRaModule.roleAdapter.getSelection(), solreRaModule.nextOffset);

        // Null check only: openEditor is called statically and does not use this instance.
        editController.getClass();

        SolreRaPresenter.openEditor(str, cache);

        String pageName;
        // Either flag selects the host page name; otherwise the keyboard one is logged.
        if (AppStateFlags.pendingFlag || AppStateFlags.isActive()) {
            pageName = "host_apply_rizz_master";
        } else {
            pageName = "keyboard_rizz_master";
        }

        TrackSpec trackSpec = new TrackSpec();
        trackSpec.setPageName(pageName);

        AnalyticsLogKt.logEvent("rm_kb", "text_click", trackSpec);
    }
}
