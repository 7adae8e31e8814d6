/*
 * On every click, applies the fallback input method subtype to the current LatinIME instance,
 * without checking any app state first.
 */
package app.keyboard.entry;

import android.view.View;

import com.android.inputmethod.latin.LatinIME;

import keyboard.support.FallbackSubtype;

public final class ToggleSettingsClickListener implements View.OnClickListener {
        @Override
        public void onClick(final View v) {
			FallbackSubtype.INSTANCE.applyInputMethodSubtype(LatinIME.instance);
        }
}
