/*
 * Handles a tap in one of two ways chosen by kind: it passes the bound specific-time item to a UI
 * action callback, or the bound text to a recommend adapter's listener. Owner and item are cast on
 * each click, so they must match the kind.
 */
package click;

import android.view.View;

import app.callbacks.UiActionCallback;
import app.ralvetra.RalveTraDetailLambda;
import aichat.ui.adapter.RecommendAdapter;

import com.bralerix.selledor.data.SelleDorSpecificTimeItem;

/**
 * 通用点击监听器
 */
public final class SpecificTimeClickListener implements View.OnClickListener {

    public final int kind;

    public final Object owner;

    public final Object item;

    public SpecificTimeClickListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 expects owner to be a UiActionCallback and item an SelleDorSpecificTimeItem; any
        // other kind expects a RecommendAdapter and a String.
        switch (kind) {
            case 0:
                onSpecificTimeClick(view);
                break;
            default:
                onRecommendTextClick(view);
                break;
        }
    }

    private void onSpecificTimeClick(View view) {
        // For kind 0 a null owner is tolerated, and the click then does nothing.
        UiActionCallback callback = (UiActionCallback) owner;
        if (callback != null) {
            callback.invoke((SelleDorSpecificTimeItem) item);
        }

    }

    private void onRecommendTextClick(View view) {
        RecommendAdapter adapter = (RecommendAdapter) owner;
        // The adapter's listener is read per click and may be null, in which case nothing happens.
        // The adapter itself must be non-null.
        RalveTraDetailLambda listener = adapter.listener;
        if (listener != null) {
            listener.invoke((String) item);
        }

    }
}
