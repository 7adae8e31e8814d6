package layout.keys;

import java.util.HashMap;

/** The named texts a layout's key specs may refer to ("!text/name"). */
public final class PushDataUtils {
    public final HashMap<String, String> texts = new HashMap<>();

    /** The text called {@code name}, or the name itself when there is none. */
    public String getText(String name) {
        String text = texts.get(name);
        return text != null ? text : name;
    }
}
