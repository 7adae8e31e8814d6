/*
 * One click listener serves two cases, and the type code given at construction decides them. Type
 * 0 sends a feature item to a preview holder's click callback. Any other type sends a sound item
 * to the sound list adapter's click handler. Callers must pair each type with matching owner and
 * item classes, or the casts throw ClassCastException.
 */
package alledor.adapter;

import android.view.View;

import app.callbacks.ViewActionLambda;
import app.sound.ui.SoundListAdapter2;

import sound.setting.SoundClickHandler;
import com.bralerix.data.ai.data.AiPicToPicFeatureItem;
import com.bralerix.sound.model.SoundItem;

public final class SoundOrFeatureClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object item;

    public SoundOrFeatureClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.owner = obj;
        this.item = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // Type 0: owner is a PreviewViewHolder and item a feature item; a null callback
                // leaves the click unhandled.
                ViewActionLambda viewActionLambda = ((PreviewViewHolder) this.owner).getClickCallback();
                if (viewActionLambda != null) {
                    viewActionLambda.invoke((AiPicToPicFeatureItem) this.item);
                    return;
                }
                return;
            }
            default: {
                // Any other type: owner is SoundListAdapter2 and item a SoundItem; the adapter's
                // adHandler is read at click time and skipped when it is null.
                SoundClickHandler soundClickHandler = ((SoundListAdapter2) this.owner).adHandler;
                if (soundClickHandler != null) {
                    soundClickHandler.onSoundClick((SoundItem) this.item);
                    return;
                }
                return;
            }
        }
    }
}
