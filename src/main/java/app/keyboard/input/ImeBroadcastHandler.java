/*
 * Handles IME-wide bus events and broadcasts. The EventBus handler updates the pointer tracker
 * when the main dictionary's availability changes. connectivityReceiver reacts to network changes
 * by enabling or disabling one key, to ringer-mode changes by queuing a settings reload, to
 * screen-off by notifying each keyboard controller, and to pending-text updates by storing the
 * text on LatinIME. It then passes every intent on to dictionaryReceiver.
 */
package app.keyboard.input;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.dictionary.DictionaryAvailabilityEvent;
import app.event.MessageEvent;
import tasks.FontSearchHost;
import app.keyboard.ui.KeyboardLayoutHelper;
import app.sticker.Key;
import app.sticker.KeyboardLayout;
import app.sticker.PointerTracker;

import com.android.inputmethod.core.dictionary.internal.DictionaryPackInstallBroadcastReceiver;
import com.android.inputmethod.latin.LatinIME;
import com.moloco.sdk.internal.ortb.model.SettingsReloadTask;
import com.bralerix.inputmethod.keyboard.ui.view.keyboard.KeyboardView;

import java.util.Iterator;

import keyboard.host.KeyboardController;
import keyboard.support.FallbackSubtype;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImeBroadcastHandler {
    /**
     * Receives every intent that connectivityReceiver gets, after that receiver's own handling. It
     * is dereferenced without a null check, so it must be assigned before any broadcast arrives.
     */
    public DictionaryPackInstallBroadcastReceiver dictionaryReceiver;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final MessageEvent messageEvent) {
        // Only type 24 events whose payload is a DictionaryAvailabilityEvent for the "main"
        // dictionary change the pointer tracker. Availability events for other dictionaries are
        // ignored.
        if (messageEvent.type == 24) {
            final Object payload = messageEvent.payload;
            if (payload instanceof DictionaryAvailabilityEvent) {
                final DictionaryAvailabilityEvent dictionaryAvailabilityEvent = (DictionaryAvailabilityEvent)payload;
                if ("main".equals(dictionaryAvailabilityEvent.dictName)) {
                    // The flag is stored before the change notification, so PointerTracker reads
                    // the new value when it reacts.
                    PointerTracker.dictionaryAvailable = dictionaryAvailabilityEvent.available;
                    PointerTracker.onDictionaryStateChanged();
                }
            }
        }
    }
	
    public final RefreshReceiver refreshReceiver;
	
    /**
     * Despite its name, handles connectivity, ringer mode, screen-off and pending-input-text
     * actions.
     */
    public final BroadcastReceiver connectivityReceiver;
	
	public ImeBroadcastHandler() {
		super();
		this.refreshReceiver = new RefreshReceiver();
        this.connectivityReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(final Context context, final Intent intent) {
                final String action = intent.getAction();
                if (action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                    final FallbackSubtype instance = FallbackSubtype.INSTANCE;
                    boolean noConnectivity = false;
                    try {
                        noConnectivity = intent.getBooleanExtra("noConnectivity", false);
                    } catch (Exception e) {
                        // an unreadable extra counts as connected
                    }
                    // For example, a broadcast with noConnectivity true sets networkRequired to
                    // false, and a missing extra leaves it true.
                    instance.networkRequired = !noConnectivity;
                    final KeyboardView keyboardView = KeyboardLayoutHelper.getKeyboardView();
                    if (keyboardView != null) {
                        // The key with code -7 is enabled according to isNetworkConditionMet and
                        // redrawn. Nothing happens when there is no keyboard view, no layout or no
                        // such key.
                        final boolean networkConditionMet = instance.isNetworkConditionMet();
                        final KeyboardLayout keyboardLayout = keyboardView.getKeyboard();
                        if (keyboardLayout != null) {
                            final Key key = keyboardLayout.getKey(-7);
                            if (key != null) {
                                key.enabled = networkConditionMet;
                                keyboardView.invalidateKey(key);
                            }
                        }
                    }
                }
                else if (action.equals("android.media.RINGER_MODE_CHANGED")) {
                    FontSearchHost.execute(new SettingsReloadTask(2));
                }
                else if ("android.intent.action.SCREEN_OFF".equals(action)) {
                    // Each controller registered on LatinIME is told the screen went off.
                    final Iterator iterator = LatinIME.instance.keyboardControllers.iterator();
                    while (iterator.hasNext()) {
                        ((KeyboardController) iterator.next()).onScreenOff();
                    }
                }
                else if ("ACTION_UPDATE_PENDING_INPUT_TEXT".equals(intent.getAction())) {
                    // getStringExtra returns null when the extra is absent, so pendingInputText
                    // can become null.
                    final String pendingInputText = intent.getStringExtra("PENDING_INPUT_TEXT");
                    LatinIME.instance.pendingInputText = pendingInputText;
                }
                // Runs after whichever branch matched, including when no action matched.
                ImeBroadcastHandler.this.dictionaryReceiver.onReceive(context, intent);
            }
        };
	}
}
