/*
 * Adapts one stored target to two callback interfaces, casting it as each needs. As a font-search
 * callback the target is an input-method service and the result a Boolean. False dispatches the
 * popup-policy intent at once, and true posts a type-0 DeferredTask on the main handler after 600
 * ms. As a metadata listener the target is Metadata passed to each given player listener.
 */
package keyboard.support;

import com.android.inputmethod.latin.LatinIME;
import com.google.android.exoplayer2.metadata.Metadata;

import app.keyboard.ui.KeyboardLayoutHelper;
import tasks.FontSearchHost;
import media.MediaEvents2;
import panel.key.ModuleKey;
import player.PlayerListenerSource;

public final class ListenerAdapter implements FontSearchHost.FontSearchCallback, MediaEvents2.MediaMetadataListener {
    public final Object target;

    public ListenerAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void onResult(Object result) {
        LatinIME ime = (LatinIME) target;
        boolean visible = (boolean) result;
        if (!visible) {
            KeyboardLayoutHelper.dispatchIntent(ModuleKey.POPUP_POLICY, null);
        } else {
            MainHandlerProvider.getMainHandler().postDelayed(new DeferredTask(ime, 0), 600L);
        }
    }

    @Override
    public void invoke(Object event) {
        PlayerListenerSource.PlayerEventListener listener = (PlayerListenerSource.PlayerEventListener) event;
        listener.onMetadata((Metadata) target);
    }
}
