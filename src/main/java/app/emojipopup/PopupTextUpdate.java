/*
 * Main-thread step that writes the toned emoji into the anchor view, using the same index split as
 * PopupTextLoader to choose how the tone is added.
 */
package app.emojipopup;

import android.view.View;
import android.widget.TextView;

import layout.keys.EmojiTones;
import text.LocaleNameHelper;

// Runnable for popup text update.
public final class PopupTextUpdate implements Runnable {
    public final PopupTextLoader loader;
    public final int codePoint;

    /**
     * The code point is the skin tone found by the loader.
     */
    public PopupTextUpdate(PopupTextLoader popupTextLoader, int i) {
        this.loader = popupTextLoader;
        this.codePoint = i;
    }

    @Override
    public void run() {
        PopupTextLoader popupTextLoader = this.loader;
        // Code-point entries append the tone character to the base text; emoji-string entries use
        // EmojiTones.applyTone, as showEmojiPopup does for code -4.
        if (popupTextLoader.index < EmojiPopupManager.getInstance().getCachedCodePoints().length) {
            View view = popupTextLoader.dismissListener.view;
            // The cast assumes the anchor is a TextView, which PopupDismissListener checked before
            // queuing the loader.
            if (view != null) {
                ((TextView) view).setText(popupTextLoader.text + LocaleNameHelper.fromCodePoint(this.codePoint));
                return;
            }
            return;
        }
        View view2 = popupTextLoader.dismissListener.view;
        if (view2 != null) {
            ((TextView) view2).setText(EmojiTones.applyTone(this.codePoint, popupTextLoader.text));
        }
    }
}
