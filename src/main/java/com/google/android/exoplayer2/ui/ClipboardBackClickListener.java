package com.google.android.exoplayer2.ui;

import android.view.View;

import app.keyboard.board.ClipboardModule;
import app.keyboard.ui.KeyboardLayoutHelper;
import panel.key.ModuleKey;

/**
 * A board's click handler, chosen by kind: 4 is the clipboard board's back button, which dismisses
 * the board's pop and closes the board.
 */
public final class ClipboardBackClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ClipboardBackClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4) {
            ClipboardModule module = (ClipboardModule) owner;
            if (module.popContainer != null) {
                module.clipboardHelper.hide(module.popContainer);
            }
            KeyboardLayoutHelper.dispatchToPanel(ModuleKey.BOARD_CLIPBOARD);
        }
    }
}
