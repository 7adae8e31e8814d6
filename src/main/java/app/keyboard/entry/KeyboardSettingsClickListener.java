/*
 * On click, applies the fallback input method subtype to the running LatinIME. The click is
 * ignored while AppStateFlags.isActive() returns true.
 */
package app.keyboard.entry;

import android.view.View;

import app.keyboard.util.AppStateFlags;

import com.android.inputmethod.latin.LatinIME;

import keyboard.support.FallbackSubtype;

public final class KeyboardSettingsClickListener implements View.OnClickListener {
	@Override
	public void onClick(final View view) {
		if (AppStateFlags.isActive()) {
           return;
        }
		FallbackSubtype.INSTANCE.applyInputMethodSubtype(LatinIME.instance);
	}
}
