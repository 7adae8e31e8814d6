/*
 * Passes the bound feature item to the owning style holder's click callback when the view is
 * clicked.
 */
package alledor.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

import com.bralerix.data.ai.data.AiPicToPicFeatureItem;

public final class FeatureCallbackClickListener implements View.OnClickListener {
    public final StyleViewHolder owner;
    public final AiPicToPicFeatureItem item;

    public FeatureCallbackClickListener(StyleViewHolder styleViewHolder, AiPicToPicFeatureItem aiPicToPicFeatureItem) {
        this.owner = styleViewHolder;
        this.item = aiPicToPicFeatureItem;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read from the holder on each click rather than kept here, so a later
        // replacement takes effect; if it is null the click is ignored.
        Function1<Object, Object> dataEventCallback = this.owner.clickCallback;
        if (dataEventCallback != null) {
            dataEventCallback.invoke(this.item);
        }
    }
}
