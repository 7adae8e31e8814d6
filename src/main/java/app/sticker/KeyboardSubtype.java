package app.sticker;

import android.text.TextUtils;

import com.bralerix.subtype.Subtype;

import java.util.Arrays;
import java.util.Locale;

/**
 * Identifies one built keyboard: its mode (0 letters, 1 shifted letters, 16/17 symbols, 32/33
 * phone, 48/49 numbers...) and the language and editor it was built for. KeyboardFactory caches
 * layouts under it, so two equal ids share a layout.
 */
public final class KeyboardSubtype {
    public final int mode;
    public final Subtype subtype;
    public final Locale locale;
    public final int width;
    public final int height;
    public final boolean isPassword;
    public final boolean hasLanguageKey;
    public final boolean hasShiftKey;
    public final boolean hasEmojiKey;
    public final boolean hasVoiceKey;
    public final boolean hasNumberRow;
    public final boolean noSettingsKey;
    public final int editorMode;
    private final int hashCode;

    public KeyboardSubtype(int mode, KeyboardFactory.KeyboardParams params) {
        this.mode = mode;
        this.subtype = params.subtype;
        this.locale = locale(params);
        this.width = params.keyboardWidth;
        this.height = params.keyboardHeight;
        this.isPassword = params.isPassword;
        this.hasLanguageKey = params.hasLanguageKey;
        this.hasShiftKey = params.hasShiftKey;
        this.hasEmojiKey = params.hasEmojiKey;
        this.hasVoiceKey = params.hasVoiceKey;
        this.hasNumberRow = params.hasNumberRow;
        this.noSettingsKey = params.noSettingsKey;
        this.editorMode = params.mode;
        this.hashCode = Arrays.hashCode(new Object[]{mode, subtype, locale, width, height, isPassword, hasLanguageKey,
                hasShiftKey, hasEmojiKey, hasVoiceKey, hasNumberRow, noSettingsKey, editorMode});
    }

    private static Locale locale(KeyboardFactory.KeyboardParams params) {
        String tag = params.subtype != null ? params.subtype.locale : params.languageTag;
        if (TextUtils.isEmpty(tag)) {
            return Locale.ROOT;
        }
        String[] parts = tag.split("_", 3);
        return parts.length == 1 ? new Locale(parts[0]) : parts.length == 2 ? new Locale(parts[0], parts[1]) : new Locale(parts[0], parts[1], parts[2]);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeyboardSubtype)) {
            return false;
        }
        KeyboardSubtype other = (KeyboardSubtype) o;
        return mode == other.mode && width == other.width && height == other.height && isPassword == other.isPassword
                && hasLanguageKey == other.hasLanguageKey && hasShiftKey == other.hasShiftKey
                && hasEmojiKey == other.hasEmojiKey && hasVoiceKey == other.hasVoiceKey
                && hasNumberRow == other.hasNumberRow && noSettingsKey == other.noSettingsKey
                && editorMode == other.editorMode && locale.equals(other.locale)
                && (subtype == null ? other.subtype == null : subtype.equals(other.subtype));
    }

    @Override
    public int hashCode() {
        return hashCode;
    }

    @Override
    public String toString() {
        return "[" + mode + " " + locale + " " + width + "x" + height + (isPassword ? " password" : "") + "]";
    }
}
