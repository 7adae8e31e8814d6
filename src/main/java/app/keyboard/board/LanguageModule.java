/*
 * Panel plugin for the language board that always reports itself available. createView picks the
 * view from the active subtype count: more than one shows the language list, otherwise a guide to
 * adding languages, and it records which one was chosen. shouldKeepAlive uses that record: for the
 * guide it dispatches the language module key and returns true, otherwise it returns false.
 */
package app.keyboard.board;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bralerix.inputmethod.keyboard.ui.view.keyboard.AddMoreLanguageGuideView;
import com.bralerix.inputmethod.keyboard.ui.view.keyboard.LanguageView;
import com.bralerix.subtype.Subtype;
import com.bralerix.subtype.SubtypeContainer;

import java.util.ArrayList;

import app.keyboard.ui.KeyboardLayoutHelper;
import panel.key.ModuleKey;
import panel.plugin.EventBusPanelPlugin;

public class LanguageModule extends EventBusPanelPlugin {

    public ViewGroup languageView;
    public boolean showAddLanguageGuide;

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final View createView(RelativeLayout parent) {
        Context context = KeyboardLayoutHelper.getContext();
        ArrayList<Subtype> languages = SubtypeContainer.getInstance().activeSubtypes;
        // A null list counts like a single language, so the guide is shown.
        if (languages != null && languages.size() > 1) {
            languageView = new LanguageView(context, null);
            showAddLanguageGuide = false;
        } else {
            languageView = new AddMoreLanguageGuideView(context, null);
            showAddLanguageGuide = true;
        }
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        languageView.setLayoutParams(layoutParams);
        return languageView;
    }

    @Override
    public final boolean shouldKeepAlive() {
        // Only the guide keeps the panel alive; the language list returns false without
        // dispatching.
        if (showAddLanguageGuide) {
            KeyboardLayoutHelper.dispatchToPanel(ModuleKey.BOARD_LANGUAGE);
            return true;
        }
        return false;
    }
}
