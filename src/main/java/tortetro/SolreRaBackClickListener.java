/*
 * Click listener that ignores the view and sends ModuleKey.BACK_AI_LOVE to
 * KeyboardLayoutHelper.dispatchToPanel.
 */
package tortetro;

import android.view.View;

import app.keyboard.ui.KeyboardLayoutHelper;

import panel.key.ModuleKey;

public final class SolreRaBackClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        KeyboardLayoutHelper.dispatchToPanel(ModuleKey.BACK_AI_LOVE);
    }
}
