package hangul;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

public class HangulComposerTest {

    private HangulComposer composer;

    @Before
    public void setUp() {
        composer = HangulComposer.getInstance();
        composer.reset();
        composer.buffer.setLength(0);
    }

    @Test
    public void deleteTakesBackOneJamoAtATime() {
        // 한 as the key handler leaves it: initial ㅎ (29), vowel ㅏ (30), final ㄴ (3).
        HangulComposer.inputJamo[0] = 29;
        HangulComposer.composedJamo[0] = 29;
        HangulComposer.inputJamo[2] = 30;
        HangulComposer.composedJamo[1] = 30;
        HangulComposer.inputJamo[4] = 3;
        HangulComposer.composedJamo[2] = 3;
        composer.state = 5;
        composer.output('한', 3, null);
        assertEquals("한", composer.buffer.toString());

        composer.output(-2, 0, null);
        assertEquals("하", composer.buffer.toString());
        assertEquals(4, composer.state);

        composer.output(-2, 0, null);
        assertEquals("ㅎ", composer.buffer.toString());
        assertEquals(1, composer.state);

        composer.output(-2, 0, null);
        assertEquals("", composer.buffer.toString());
        assertEquals(0, composer.state);
    }

    @Test
    public void jamoJoinOnlyInTheirPairs() {
        HangulComposer.inputJamo[0] = 8; // ㄹ
        assertEquals(9, HangulComposer.combineJamo(0, 0)); // ㄹ + ㄱ = ㄺ
        assertEquals(0, HangulComposer.combineJamo(0, 3)); // ㄹ + ㄴ does not join
        HangulComposer.inputJamo[2] = 38; // ㅗ
        assertEquals(39, HangulComposer.combineJamo(2, 30)); // ㅗ + ㅏ = ㅘ
        assertEquals(0, HangulComposer.combineJamo(2, 34)); // ㅗ + ㅓ does not join
    }
}
