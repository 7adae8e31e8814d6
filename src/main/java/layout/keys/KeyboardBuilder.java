package layout.keys;

import android.content.Context;

import app.sticker.Key;
import app.sticker.KeyboardSubtype;

/**
 * Builds the key layout of one keyboard into its {@link KeyLayoutState}; the more-keys panel
 * builder lays its keys out itself after {@link #setup}.
 */
public class KeyboardBuilder<P extends KeyLayoutState> {
    /** The default key width as a part of the keyboard width. */
    public static final float DEFAULT_KEY_WIDTH_RATIO = 0.1f;

    public final Context context;
    public final P params;

    public KeyboardBuilder(Context context, P params) {
        this.context = context;
        this.params = params;
    }

    /** The keyboard's width: its id's, or the screen's when the id has none. */
    public int keyboardWidth(KeyboardSubtype id) {
        return id != null && id.width > 0 ? id.width : context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Starts a panel of keys over the keyboard {@code id}: half the keyboard's row gap between the
     * panel's rows and above them, the keyboard's default key width, and the parent key's shift.
     */
    public void setup(int verticalGap, KeyboardSubtype id, Key parentKey) {
        params.id = id;
        params.verticalGap = verticalGap / 2;
        params.topPadding = verticalGap / 2;
        params.bottomPadding = 0;
        params.rowOffset = (int) (keyboardWidth(id) * DEFAULT_KEY_WIDTH_RATIO);
        params.keyWidth = params.rowOffset;
        if (parentKey != null) {
            params.hasShift = parentKey.hasShift;
        }
    }
}
