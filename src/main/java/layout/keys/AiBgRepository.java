package layout.keys;

import java.util.HashMap;

/**
 * The key codes a key spec may name with "!code/name": the function keys by the names
 * keyboard.support.KeyText gives them, with or without a "key_" prefix.
 */
public final class AiBgRepository {
    /** The code of a key spec that names no code: it types its label. */
    public static final int CODE_UNSPECIFIED = -13;

    private final HashMap<String, Integer> codes = new HashMap<>();

    public AiBgRepository() {
        put("shift", -1);
        put("capslock", -2);
        put("symbol", -3);
        put("switch_alpha_symbol", -3);
        put("output_text", -4);
        put("text", -4);
        put("delete", -5);
        put("settings", -6);
        put("shortcut", -7);
        put("emoji", -11);
        put("unspecified", CODE_UNSPECIFIED);
        put("tab", 9);
        put("enter", 10);
        put("space", 32);
    }

    private void put(String name, int code) {
        codes.put(name, code);
        codes.put("key_" + name, code);
    }

    /** The code called {@code name}; {@link #CODE_UNSPECIFIED} for an unknown name. */
    public int getCode(String name) {
        Integer code = codes.get(name);
        return code != null ? code : CODE_UNSPECIFIED;
    }
}
