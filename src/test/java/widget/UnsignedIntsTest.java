package widget;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** An int read as unsigned keeps its 32 bits in a long, with the high bits clear. */
public class UnsignedIntsTest {

    @Test
    public void intsBecomeTheirUnsignedValues() {
        assertEquals(1L, UnsignedInts.toUnsignedLong(1));
        assertEquals(4294967295L, UnsignedInts.toUnsignedLong(-1));
    }
}
