/*
 * Maps the three built-in theme names to the style resources InnerTheme accepts, the reverse of
 * the name choice in its constructor.
 */
package keyboard.theme;

import com.ikeyboard.theme.thunder.neon.wolf.R;

public class InnerThemeMapper {

    public static final String[] THEME_NAMES = {
            "Default",
            "TestPos",
            "Wind"
    };

    /**
     * Any other name throws; a null name throws NullPointerException from the string switch.
     */
    public static int styleForName(String name) {
        switch (name) {
            case "Default":
                return R.style.KeyboardTheme_GRAPHITE;
            case "TestPos":
                return R.style.KeyboardTheme_TESTPOS;
            case "Wind":
                return R.style.KeyboardTheme_WIND;
        }
        throw new IllegalArgumentException("wrong inner theme name");
    }


}
