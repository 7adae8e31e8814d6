package state;

/**
 * The shift state of the alphabet keyboard. mode is one of UNSHIFTED, MANUAL_SHIFTED (shift
 * tapped), MANUAL_SHIFTED_FROM_AUTO (shift tapped while auto-shifted), AUTO_SHIFTED (capitalised
 * by the editor's caps mode), SHIFT_LOCKED (caps lock) and SHIFT_LOCK_SHIFTED (shift held while
 * caps lock is on).
 */
public final class ShiftState {
    public static final int UNSHIFTED = 0;
    public static final int MANUAL_SHIFTED = 1;
    public static final int MANUAL_SHIFTED_FROM_AUTO = 2;
    public static final int AUTO_SHIFTED = 3;
    public static final int SHIFT_LOCKED = 4;
    public static final int SHIFT_LOCK_SHIFTED = 5;

    public int mode = UNSHIFTED;

    /** Caps lock is on (whether or not shift is held on top of it). */
    public boolean isShiftLocked() {
        return mode == SHIFT_LOCKED || mode == SHIFT_LOCK_SHIFTED;
    }

    /** Shift was turned on by the user's tap, not by caps lock or the editor. */
    public boolean isManualShifted() {
        return mode == MANUAL_SHIFTED || mode == MANUAL_SHIFTED_FROM_AUTO;
    }

    public boolean isAutoShifted() {
        return mode == AUTO_SHIFTED;
    }

    /** Shift on (true) or off (false); caps lock stays, only its held shift changes. */
    public void setShifted(boolean shifted) {
        if (shifted) {
            if (mode == UNSHIFTED) {
                mode = MANUAL_SHIFTED;
            } else if (mode == AUTO_SHIFTED) {
                mode = MANUAL_SHIFTED_FROM_AUTO;
            } else if (mode == SHIFT_LOCKED) {
                mode = SHIFT_LOCK_SHIFTED;
            }
        } else if (mode == SHIFT_LOCK_SHIFTED) {
            mode = SHIFT_LOCKED;
        } else if (mode != SHIFT_LOCKED) {
            mode = UNSHIFTED;
        }
    }

    public void setShiftLocked(boolean locked) {
        if (!locked) {
            mode = UNSHIFTED;
        } else if (!isShiftLocked()) {
            mode = SHIFT_LOCKED;
        }
    }

    public void setAutoShifted() {
        mode = AUTO_SHIFTED;
    }
}
