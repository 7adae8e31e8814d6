/*
 * Keyboard key for one emoji with a list position and enabled flag; it yields no drawable when the
 * emoji style setting is the system one and otherwise defers to Key.
 */
package app.emojipopup;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bralerix.inputmethod.keyboard.ui.model.fun.FunItemModel;

import app.sticker.Key;
import layout.keys.KeyboardWindow;
import layout.keys.KeyStyle;
import keyboard.support.DeviceUtil;
import keyboard.support.ServiceLocator;
import keyboard.support.ServiceType;

/**
 * Key item wrapping an emoji.
 */
public final class EmojiDataItem extends Key implements FunItemModel.DataItem {
    /**
     * PopupDismissListener starts a background tone lookup only when this is zero or more;
     * negative values just clear the anchor's background.
     */
    public final int position;
    public final boolean enabled;
    public int mode = 1;

    public EmojiDataItem(String label, String text, int i, int position, boolean enabled) {
        super(null, label, 0, i, text, 0, 0, 0, 0, 0, 0, null);
        this.position = position;
        this.enabled = enabled;
    }

    @Override
    public Drawable resolveDrawable(KeyboardWindow keyboard, int i, KeyStyle keyStyle) {
        // Style is read on every call, so a setting change applies at the next draw.
        DeviceUtil til = (DeviceUtil) ServiceLocator.getService(ServiceType.SERVICE_SETTING);
        String cm = til.getEmojiStyle();
        // A null result means the key gets no drawable; TextUtils.equals treats a null style as
        // unequal to both values, so it falls through to Key.
        if (TextUtils.equals(cm, "System") || TextUtils.equals(cm, "1")) {
            return null;
        }

        // Passes null instead of the caller's keyStyle.
        return super.resolveDrawable(keyboard,i, null);
    }

    @Override
    public int getInt() {
        return 0;
    }

    @Override
    public String getString() {
        return null;
    }
}
