package json2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import serialization.Exclude;

/** The app's Gson leaves out the fields marked Exclude. */
public class GsonHolderTest {

    static final class Record {
        String key = "neon";
        @Exclude
        String cache = "local only";
    }

    @Test
    public void excludedFieldIsNotWritten() {
        assertEquals("{\"key\":\"neon\"}", GsonHolder.INSTANCE.getGson().toJson(new Record()));
        Record read = GsonHolder.INSTANCE.getGson().fromJson("{\"key\":\"wolf\",\"cache\":\"x\"}", Record.class);
        assertEquals("wolf", read.key);
        assertEquals("local only", read.cache);
    }
}
