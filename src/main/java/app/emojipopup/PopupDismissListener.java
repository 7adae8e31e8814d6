/*
 * Dismiss callback for the emoji popup that restores the anchor's base emoji text and, for items
 * with a list position, queues a PopupTextLoader that may later show a stored skin tone.
 */
package app.emojipopup;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ikeyboard.theme.thunder.neon.wolf.R;

import service.EmojiService;

/**
 * Callback to handle the dismiss event for `PopupWindow`
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final View view;
    public final EmojiDataItem item;

    public PopupDismissListener(View view, EmojiDataItem item) {
        this.view = view;
        this.item = item;
    }

    @Override
    public void onDismiss() {
        // Clearing the static lets showEmojiPopup open a new popup, since it returns early while
        // this is set.
        EmojiPopupManager.emojiPopup = null;
        if (this.view instanceof TextView) {
            // Untoned text goes on first; the loader may replace it once it finds a tone.
            String emoji = EmojiService.getEmojiText(this.item);
            ((TextView) this.view).setText(emoji);
            int position = this.item.position;
            // Nonnegative positions get a tone lookup and the "more emoji" background; negative
            // ones have the background removed.
            if (position >= 0) {
                // Creates the shared executor on first use with double-checked locking on the
                // volatile field.
                if (ExecutorHolder.instance == null) {
                    synchronized (ExecutorHolder.class) {
                        if (ExecutorHolder.instance == null) {
                            ExecutorHolder.instance = new ExecutorHolder();
                        }
                    }
                }
                // The lookup runs off the calling thread; any result is posted back to the view.
                ExecutorHolder.instance.executor.submit(new PopupTextLoader(this, position, emoji));
                this.view.setBackgroundResource(R.drawable.more_emoji_background);
                return;
            }
            this.view.setBackground(null);
        }
    }
}
