/*
 * Background task that finds the skin tone for one position, reading cached code points or cached
 * emoji strings, and posts a PopupTextUpdate to the anchor view when a toned form applies.
 */
package app.emojipopup;

import services.DeviceUtil;

// Runnable for text update
public final class PopupTextLoader implements Runnable {
    public final PopupDismissListener dismissListener;
    public final int index;
    public final String text;

    public PopupTextLoader(PopupDismissListener popupDismissListener, int i, String str) {
        this.dismissListener = popupDismissListener;
        this.index = i;
        this.text = str;
    }

    @Override
    public void run() {
        int secondTone;
        PopupTextUpdate popupTextUpdate;
        // Indexes below the code point count read that array; others subtract 10000, so 10003
        // reads cachedEmojis[3].
        if (this.index < EmojiPopupManager.getInstance().getCachedCodePoints().length) {
            secondTone = DeviceUtil.getSkinToneForCode(EmojiPopupManager.getInstance().getCachedCodePoints()[this.index]);
        } else {
            // Indexes from 10000 on address the cached emoji strings
            secondTone = DeviceUtil.getSkinToneForEmoji(EmojiPopupManager.getInstance().getCachedEmojis()[this.index - 10000]);
        }
        // 127994 is 0x1F3FA, the first skinToneCodePoints entry, so only the later five tones
        // (0x1F3FB to 0x1F3FF) trigger an update.
        if (secondTone > 127994) {
            PopupDismissListener popupDismissListener = this.dismissListener;
            popupTextUpdate = new PopupTextUpdate(this, secondTone);
            // Posting moves the text change onto the view's UI thread.
            popupDismissListener.view.post(popupTextUpdate);
        }
    }
}
