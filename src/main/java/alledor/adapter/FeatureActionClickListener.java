/*
 * Passes the bound feature item to the owning art card holder's action listener when the view is
 * clicked.
 */
package alledor.adapter;

import android.view.View;

import app.callbacks.UiActionCallback;

import com.bralerix.data.ai.data.AiPicToPicFeatureItem;

public final class FeatureActionClickListener implements View.OnClickListener {
    public final ArtCardViewHolder owner;
    public final AiPicToPicFeatureItem item;

    public FeatureActionClickListener(ArtCardViewHolder artCardViewHolder, AiPicToPicFeatureItem aiPicToPicFeatureItem) {
        this.owner = artCardViewHolder;
        this.item = aiPicToPicFeatureItem;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read from the holder at click time, so one set after this object was
        // made is still used; if it is null the click does nothing.
        UiActionCallback uiActionCallback = this.owner.listener;
        if (uiActionCallback != null) {
            uiActionCallback.invoke(this.item);
        }
    }
}
