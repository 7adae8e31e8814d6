package layout.keys;

import app.input.TypedInputEvent;

import state.ShiftState;
import state.SwitchState;

/**
 * Which keyboard the board shows (alphabet or symbols) and its shift state, driven by the shift
 * (-1), caps lock (-2) and symbols (-3) keys and by the text typed. The key handler moves the
 * press states (switchState for shift, secondary for symbols) and calls back here; the listener
 * shows the keyboard mode that results (see KeyboardFactory.getKeyboard).
 */
public final class ImeStatus {

    /** Shows a keyboard of the KeyboardFactory mode given. */
    public interface SwitchListener {
        void setKeyboardMode(int keyboardMode);
    }

    /** What is restored when the keyboard is loaded again. */
    public static final class SavedState {
        public boolean pending;
        public boolean symbolKeyboard;
        public boolean shiftLocked;
        public int shiftMode;
        public boolean symbolsShifted;
    }

    // Arguments of setMode.
    public static final int UNSHIFT = 0;
    public static final int MANUAL_SHIFT = 1;
    public static final int AUTOMATIC_SHIFT = 2;
    public static final int SHIFT_LOCK_SHIFTED = 3;

    // Values of transition: what the end of a slide or the next typed key does.
    public static final int TRANSITION_ALPHA = 0;
    public static final int TRANSITION_SYMBOL_BEGIN = 1;
    public static final int TRANSITION_SYMBOL = 2;
    public static final int TRANSITION_MOMENTARY_ALPHA_AND_SYMBOL = 3;
    public static final int TRANSITION_MOMENTARY_SYMBOL_AND_MORE = 4;
    public static final int TRANSITION_MOMENTARY_ALPHA_SHIFT = 5;

    // Keyboard modes of KeyboardFactory.
    static final int MODE_ALPHABET = 0;
    static final int MODE_ALPHABET_MANUAL_SHIFTED = 1;
    static final int MODE_ALPHABET_AUTOMATIC_SHIFTED = 2;
    static final int MODE_ALPHABET_SHIFT_LOCKED = 3;
    static final int MODE_ALPHABET_SHIFT_LOCK_SHIFTED = 4;
    static final int MODE_SYMBOLS = 16;
    static final int MODE_SYMBOLS_SHIFTED = 17;

    /** TextUtils.CAP_MODE_CHARACTERS: the editor wants every letter in capitals. */
    private static final int CAP_MODE_CHARACTERS = 4096;

    public final SwitchListener listener;
    public final ShiftState shiftState = new ShiftState();
    /** Press state of the shift key. */
    public final SwitchState switchState = new SwitchState();
    /** Press state of the symbols key. */
    public final SwitchState secondary = new SwitchState();
    public final SavedState savedState = new SavedState();

    /** The alphabet keyboard is shown (else the symbols). */
    public boolean active;
    /** The symbols keyboard shown is the shifted one. */
    public boolean reverse;
    /** The recapitalize mode of the editor's selection, -1 when none. */
    public int pendingMode = -1;
    public int transition = TRANSITION_ALPHA;
    /** Shift was just released from a shifted state; its next press does not lock. */
    public boolean waiting;
    /** The shift press already acted; its release only clears this. */
    public boolean skipNext;
    /** Shift stays as it is when released after a press on a shifted keyboard. */
    public boolean locked;
    /** The symbols keyboard to come back to is the shifted one. */
    public boolean symbolsShifted;
    /** The alphabet keyboard to come back to from symbols is caps locked. */
    public boolean shiftPending;

    /** The editor's caps mode of the last update, used when the alphabet comes back. */
    private int lastCapsMode;

    public ImeStatus(SwitchListener listener) {
        this.listener = listener;
    }

    // ---- keyboards ----

    private void showAlphabet() {
        listener.setKeyboardMode(MODE_ALPHABET);
        active = true;
        reverse = false;
        pendingMode = -1;
        transition = TRANSITION_ALPHA;
    }

    /** Shows the alphabet keyboard with the shift the editor's caps mode asks for. */
    public void resetToAlphabet() {
        showAlphabet();
        updateShift(lastCapsMode);
    }

    public void setShiftLocked() {
        showAlphabet();
        toggle(true);
    }

    public void setShifted() {
        showAlphabet();
        setMode(MANUAL_SHIFT);
    }

    public void setUnshifted() {
        showAlphabet();
        setMode(UNSHIFT);
    }

    /** The plain symbols keyboard. */
    public void show() {
        listener.setKeyboardMode(MODE_SYMBOLS);
        // The letters' shift starts over when they come back (dismiss restores a caps lock).
        shiftState.setShiftLocked(false);
        active = false;
        reverse = false;
        pendingMode = -1;
        transition = TRANSITION_SYMBOL_BEGIN;
    }

    /** The shifted symbols keyboard. */
    public void hide() {
        listener.setKeyboardMode(MODE_SYMBOLS_SHIFTED);
        // The letters' shift starts over when they come back (dismiss restores a caps lock).
        shiftState.setShiftLocked(false);
        active = false;
        reverse = true;
        pendingMode = -1;
        transition = TRANSITION_SYMBOL_BEGIN;
    }

    public void setSymbolsKeyboard(boolean shifted) {
        if (shifted) {
            hide();
        } else {
            show();
        }
    }

    /** The alphabet keyboard that comes back from symbols is caps locked for SHIFT_LOCK_SHIFTED. */
    public void restoreShiftMode(int shiftMode) {
        shiftPending = shiftMode == SHIFT_LOCK_SHIFTED;
    }

    /** Switches between the alphabet and the symbols, each coming back as it was left. */
    public void dismiss() {
        if (active) {
            shiftPending = shiftState.isShiftLocked();
            setSymbolsKeyboard(symbolsShifted);
            symbolsShifted = false;
        } else {
            symbolsShifted = reverse;
            resetToAlphabet();
            if (shiftPending) {
                toggle(true);
            }
            shiftPending = false;
        }
    }

    // ---- shift ----

    /** Sets the alphabet's shift: UNSHIFT, MANUAL_SHIFT, AUTOMATIC_SHIFT or SHIFT_LOCK_SHIFTED. */
    public void setMode(int shiftMode) {
        if (!active) {
            return;
        }
        int previous;
        if (shiftState.isAutoShifted()) {
            previous = AUTOMATIC_SHIFT;
        } else if (shiftState.isManualShifted()) {
            previous = MANUAL_SHIFT;
        } else {
            previous = UNSHIFT;
        }
        switch (shiftMode) {
            case AUTOMATIC_SHIFT:
                shiftState.setAutoShifted();
                if (previous != shiftMode) {
                    listener.setKeyboardMode(MODE_ALPHABET_AUTOMATIC_SHIFTED);
                }
                break;
            case MANUAL_SHIFT:
                shiftState.setShifted(true);
                if (previous != shiftMode) {
                    listener.setKeyboardMode(MODE_ALPHABET_MANUAL_SHIFTED);
                }
                break;
            case UNSHIFT:
                boolean lockShifted = shiftState.mode == ShiftState.SHIFT_LOCK_SHIFTED;
                shiftState.setShifted(false);
                if (lockShifted) {
                    listener.setKeyboardMode(MODE_ALPHABET_SHIFT_LOCKED);
                } else if (previous != shiftMode) {
                    listener.setKeyboardMode(MODE_ALPHABET);
                }
                break;
            case SHIFT_LOCK_SHIFTED:
                shiftState.setShifted(true);
                listener.setKeyboardMode(MODE_ALPHABET_SHIFT_LOCK_SHIFTED);
                break;
            default:
                break;
        }
    }

    /** Caps lock on or off. */
    public void toggle(boolean shiftLocked) {
        if (!active) {
            return;
        }
        if (shiftLocked && (!shiftState.isShiftLocked() || shiftState.mode == ShiftState.SHIFT_LOCK_SHIFTED)) {
            listener.setKeyboardMode(MODE_ALPHABET_SHIFT_LOCKED);
        }
        if (!shiftLocked && shiftState.isShiftLocked()) {
            listener.setKeyboardMode(MODE_ALPHABET);
        }
        shiftState.setShiftLocked(shiftLocked);
    }

    /** A slide that began on shift over a shifted keyboard ended: shift goes off again. */
    public void restoreShift() {
        transition = TRANSITION_ALPHA;
        setMode(UNSHIFT);
        updateShift(lastCapsMode);
    }

    /**
     * The editor's caps mode (TextUtils.CAP_MODE_* flags, 0 for none) and the recapitalize mode
     * of its selection (-1 for none) changed.
     */
    public void applyLayout(int capsMode, int recapitalizeMode) {
        pendingMode = recapitalizeMode;
        updateShift(capsMode);
    }

    private void updateShift(int capsMode) {
        lastCapsMode = capsMode;
        if (!active) {
            return;
        }
        if (pendingMode != -1) {
            // Recapitalizing: 3 is all upper case, 2 capitalises the first letters.
            if (pendingMode == 3) {
                setMode(SHIFT_LOCK_SHIFTED);
            } else if (pendingMode == 2) {
                setMode(AUTOMATIC_SHIFT);
            } else {
                setMode(UNSHIFT);
            }
            return;
        }
        // While shift is held its state is the user's.
        if (switchState.state != SwitchState.RELEASED) {
            return;
        }
        if (!shiftState.isShiftLocked()) {
            setMode(capsMode != 0 ? AUTOMATIC_SHIFT : UNSHIFT);
        }
        locked = (capsMode & CAP_MODE_CHARACTERS) != 0;
    }

    /**
     * Follows one typed event: a symbols key or shift tapped without sliding settles the
     * momentary state; on symbols, a space or enter after other characters returns to the
     * alphabet; a letter updates the shift for the caps mode.
     */
    public void dispatch(TypedInputEvent event, int capsMode) {
        int code = event.codePoint != -1 ? event.codePoint : event.keyCode;
        switch (transition) {
            case TRANSITION_MOMENTARY_ALPHA_AND_SYMBOL:
                if (code == -3) {
                    transition = active ? TRANSITION_ALPHA : TRANSITION_SYMBOL_BEGIN;
                }
                break;
            case TRANSITION_MOMENTARY_SYMBOL_AND_MORE:
                if (code == -1) {
                    transition = TRANSITION_SYMBOL_BEGIN;
                }
                break;
            case TRANSITION_MOMENTARY_ALPHA_SHIFT:
                if (code == -1) {
                    transition = TRANSITION_ALPHA;
                }
                break;
            case TRANSITION_SYMBOL_BEGIN:
                if (!isSpaceOrEnter(code) && (code >= 32 || code == -4)) {
                    transition = TRANSITION_SYMBOL;
                }
                break;
            case TRANSITION_SYMBOL:
                if (isSpaceOrEnter(code)) {
                    dismiss();
                    symbolsShifted = false;
                }
                break;
            default:
                break;
        }
        if (code >= 32) {
            updateShift(capsMode);
        } else {
            lastCapsMode = capsMode;
        }
    }

    private static boolean isSpaceOrEnter(int code) {
        return code == 32 || code == 10;
    }
}
