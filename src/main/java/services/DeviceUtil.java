package services;

import com.bralerix.utils.app.PrefUtils;

import app.emojipopup.EmojiPopupManager;

/**
 * The skin tone remembered for an emoji, which the emoji popup puts back on the emoji's cell once
 * it closes. A tone is one of {@link EmojiPopupManager#skinToneCodePoints}; the first of them,
 * 0x1F3FA, stands for no tone and is what an emoji without a remembered tone gives.
 */
public final class DeviceUtil {

    private static final String KEY_PREFIX = "emoji_skin_tone_";

    private DeviceUtil() {
    }

    /** The tone remembered for the emoji of one code point (a cached code point). */
    public static int getSkinToneForCode(int codePoint) {
        return getSkinTone(Integer.toHexString(codePoint));
    }

    /** The tone remembered for an emoji given as its text (a cached emoji string). */
    public static int getSkinToneForEmoji(String emoji) {
        return emoji == null ? EmojiPopupManager.skinToneCodePoints[0] : getSkinTone(emoji);
    }

    private static int getSkinTone(String key) {
        return PrefUtils.getInt(KEY_PREFIX + key, EmojiPopupManager.skinToneCodePoints[0]);
    }
}
