package state;

/**
 * The press state of a modifier key (shift or the symbols key): RELEASED, PRESSED,
 * CHORDING (another key was typed while it was held), PRESSED_ON_SHIFTED (shift pressed while
 * already shifted) and CHORDING_ON_SHIFTED.
 */
public final class SwitchState {
    public static final int RELEASED = 0;
    public static final int PRESSED = 1;
    public static final int CHORDING = 2;
    public static final int PRESSED_ON_SHIFTED = 3;
    public static final int CHORDING_ON_SHIFTED = 4;

    public int state = RELEASED;
}
