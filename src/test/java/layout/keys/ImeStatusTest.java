package layout.keys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.input.TypedInputEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class ImeStatusTest {

    private static final int CAP_MODE_SENTENCES = 16384;

    private final List<Integer> shown = new ArrayList<>();
    private ImeStatus status;

    @Before
    public void setUp() {
        status = new ImeStatus(shown::add);
        status.resetToAlphabet();
    }

    private static TypedInputEvent typed(int codePoint) {
        return new TypedInputEvent(1, null, null, 0, codePoint, 0, -1, -1);
    }

    private int lastShown() {
        return shown.get(shown.size() - 1);
    }

    @Test
    public void sentenceStartShiftsUntilALetterIsTyped() {
        status.applyLayout(CAP_MODE_SENTENCES, -1);
        assertEquals(2, lastShown());
        assertTrue(status.shiftState.isAutoShifted());

        status.dispatch(typed('H'), 0);
        assertEquals(0, lastShown());
        assertEquals(0, status.shiftState.mode);
    }

    @Test
    public void spaceAfterSymbolsReturnsToTheLetters() {
        status.dismiss();
        assertEquals(16, lastShown());
        assertFalse(status.active);

        status.dispatch(typed(' '), 0);
        assertFalse("a space right after switching stays on symbols", status.active);

        status.dispatch(typed('1'), 0);
        status.dispatch(typed(' '), 0);
        assertTrue(status.active);
        assertEquals(0, lastShown());
    }

    @Test
    public void capsLockComesBackAfterSymbols() {
        status.toggle(true);
        assertEquals(3, lastShown());

        status.dismiss();
        assertEquals(16, lastShown());
        status.dismiss();

        assertTrue(status.active);
        assertTrue(status.shiftState.isShiftLocked());
        assertEquals(3, lastShown());
    }

    @Test
    public void recapitalizingToUpperCaseShowsLockShiftedLetters() {
        status.applyLayout(0, 3);
        assertEquals(4, lastShown());
        assertTrue(status.shiftState.mode != 0);
    }
}
