package egg;

import com.bralerix.utils.app.PrefUtils;
import com.ikeyboard.theme.thunder.neon.wolf.R;

/**
 * The emoji key's egg: an animation drawn on the emoji key (-11) for new users until they open
 * the emoji panel or it has been shown five times. modeChanged, hasEntered and showCount are
 * kept in preferences; the rest lives as long as the process.
 */
public final class EggState {

    /** The animation frames, by frame number (the art has one frame). */
    public static final int[] frames = new int[24];

    static {
        for (int i = 0; i < frames.length; i++) {
            frames[i] = R.drawable.emoji_egg_001;
        }
    }

    /** The egg is offered: the keyboard was picked in the setup guide. */
    public static boolean enabled;
    /** Shown fewer than six times. */
    public static boolean active;
    /** An animation is running somewhere else, so the key does not start one. */
    public static boolean playing;
    /** The animation was started in this process. */
    public static boolean started;
    /** The user opened the emoji panel, or the egg has had its showings: it is not shown again. */
    public static boolean modeChanged;
    /** The user has opened the emoji panel. */
    public static boolean hasEntered;
    public static int showCount;

    static {
        modeChanged = PrefUtils.getBoolean("pref_emoji_gif_api_mode_changed", false);
        hasEntered = PrefUtils.getBoolean("pref_emoji_has_entered", false);
        showCount = PrefUtils.getInt("pref_emoji_egg_show_count", 0);
        active = showCount <= 5;
    }

    private EggState() {
    }

    /** The user just picked this keyboard as the default one. */
    public static void onKeyboardSelected() {
        enabled = true;
    }
}
