package keyboard.support;

/**
 * The text that names a key code: a word for the function keys ("shift", "delete", "enter" ...),
 * the character itself for a printable code. Theme files name keys by these words.
 */
public final class KeyText {

    private KeyText() {
    }

    public static String labelFor(int code) {
        switch (code) {
            case -1:
                return "shift";
            case -2:
                return "capslock";
            case -3:
                return "symbol";
            case -4:
                return "text";
            case -5:
                return "delete";
            case -6:
                return "settings";
            case -7:
                return "shortcut";
            case -11:
                return "emoji";
            case 9:
                return "tab";
            case 10:
                return "enter";
            case 32:
                return "space";
            default:
                if (code < 0) {
                    return "code" + code;
                }
                if (code < 32) {
                    return String.format("\\u%04X", code);
                }
                return new String(Character.toChars(code));
        }
    }
}
