package ad.capping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import kotlin.random.Random;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Robolectric: kotlin.random.Random reads android.os.Build, which needs the Android runtime
@RunWith(RobolectricTestRunner.class)
public class LoadProbeInfoTest {

    /** Always draws the given value, so each probability check is decided by the test. */
    private static final class FixedRandom extends Random {
        private final int value;

        FixedRandom(int value) {
            this.value = value;
        }

        @Override
        public int nextBits(int bitCount) {
            return value;
        }

        @Override
        public int nextInt(int until) {
            return value;
        }
    }

    private static RestrictResult check(int offset, int prob, int loadProb, int limit, int loads, int hits, int draw) {
        LoadProbeInfo info = new LoadProbeInfo("inter", new CappingConfig(offset, prob, loadProb, limit), new LoadCounter(loads, hits));
        return info.showAllowed(new FixedRandom(draw));
    }

    @Test
    public void noRestrictionAllowsLoadAndShow() {
        assertEquals(new RestrictResult(true, true, RestrictResult.CODE_NONE), check(0, 100, 100, 0, 0, 0, 99));
    }

    @Test
    public void reachedLimitBlocksLoadAndShow() {
        RestrictResult result = check(0, 100, 100, 2, 5, 2, 0);
        assertFalse(result.getLoadAllowed());
        assertFalse(result.getShowAllowed());
        assertEquals(RestrictResult.CODE_LIMIT, result.getCode());
        assertTrue(check(0, 100, 100, 2, 5, 1, 0).getShowAllowed());
    }

    @Test
    public void offsetBlocksOnlyTheShowUntilPassed() {
        RestrictResult early = check(2, 100, 100, 0, 1, 0, 0);
        assertTrue(early.getLoadAllowed());
        assertFalse(early.getShowAllowed());
        assertEquals(RestrictResult.CODE_OFFSET, early.getCode());
        assertTrue(check(2, 100, 100, 0, 2, 0, 0).getShowAllowed());
    }

    @Test
    public void probabilitiesDecideShowAndLoadApart() {
        assertEquals(new RestrictResult(true, false, RestrictResult.CODE_PROB), check(0, 30, 60, 0, 0, 0, 40));
        assertEquals(new RestrictResult(false, false, RestrictResult.CODE_LOAD_PROB), check(0, 30, 60, 0, 0, 0, 70));
        assertEquals(new RestrictResult(true, true, RestrictResult.CODE_NONE), check(0, 30, 60, 0, 0, 0, 10));
    }
}
