/*
 * Click handler for an emoji cell that first reports the item to the emoji service from
 * ServiceLocator, then forwards the click to an optional wrapped listener.
 */
package app.emojipopup;

import android.view.View;

import keyboard.support.ServiceLocator;
import keyboard.support.ServiceType;
import service.EmojiService;

// Class to handle emoji click
public final class EmojiClickListener implements View.OnClickListener {
    public final EmojiDataItem item;
    /**
     * May be null; then only the emoji service sees the click.
     */
    public final View.OnClickListener listener;

    public EmojiClickListener(EmojiDataItem item, View.OnClickListener listener) {
        this.item = item;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        ((EmojiService) ServiceLocator.getService(ServiceType.SERVICE_EMOJI)).onEmojiClicked(this.item);
        View.OnClickListener onClickListener = this.listener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }
}
