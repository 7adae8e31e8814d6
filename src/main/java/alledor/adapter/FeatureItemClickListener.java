/*
 * Passes the bound feature item to the edit feature holder's listener when the view is clicked.
 */
package alledor.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.bralerix.data.ai.data.AiPicToPicFeatureItem;

public final class FeatureItemClickListener implements View.OnClickListener {
    public final EditFeatureHolder owner;
    public final AiPicToPicFeatureItem item;

    public FeatureItemClickListener(EditFeatureHolder editFeatureHolder, AiPicToPicFeatureItem aiPicToPicFeatureItem) {
        this.owner = editFeatureHolder;
        this.item = aiPicToPicFeatureItem;
    }

    @Override
    public final void onClick(View view) {
        // The listener is fetched through the holder's getter on every click, so changes after
        // binding apply; if it is null nothing happens.
        Function1<AiPicToPicFeatureItem, Unit> listener = this.owner.getListener();
        if (listener != null) {
            listener.invoke(this.item);
        }
    }
}
