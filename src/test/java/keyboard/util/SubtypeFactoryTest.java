package keyboard.util;

import static org.junit.Assert.assertEquals;

import com.bralerix.subtype.Subtype;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubtypeFactoryTest {

    /**
     * A subtype read back from its stored form ("locale:layout:extra values", as AppConfigHolder
     * reads "custom_input_styles" at each start) is stored the same way again.
     */
    @Test
    public void storedSubtypeReadsBackToTheSameForm() {
        String stored = SubtypeFactory.serializeSubtypes(
                new Subtype[]{SubtypeFactory.getSubtype("en_US", "qwerty", "AsciiCapable")});
        String[] fields = stored.split(":");
        Subtype readBack = SubtypeFactory.getSubtype(fields[0], fields[1], fields[2]);
        assertEquals(stored, SubtypeFactory.serializeSubtypes(new Subtype[]{readBack}));
    }
}
