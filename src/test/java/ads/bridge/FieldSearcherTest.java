package ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

/**
 * FieldSearcher.findStringField reads an SDK's fields by shape, not by name: the first String field
 * whose whole value matches the pattern, in the class and then up its superclasses (as the adapters
 * read an SDK's version from its BuildConfig).
 */
public class FieldSearcherTest {
    private static final String VERSION = "\\d+\\.\\d+\\.\\d+";

    static class SdkBase {
        private final String sdkVersion = "9.4.1";
    }

    static final class SdkAd extends SdkBase {
        private final String placement = "banner_home";
        private final String build = "release-9.4.1"; // holds a version, but not as its whole value
    }

    static final class BuildConfig {
        public static final String VERSION_NAME = "7.2.0";
    }

    @Test
    public void findsMatchingFieldInSuperclass() {
        SdkAd ad = new SdkAd();
        assertEquals("9.4.1", FieldSearcher.findStringField(ad, SdkAd.class, VERSION));
        assertEquals("banner_home", FieldSearcher.findStringField(ad, SdkAd.class, "banner_.*"));
    }

    @Test
    public void readsStaticFieldsWithoutObject() {
        assertEquals("7.2.0", FieldSearcher.findStringField(null, BuildConfig.class, VERSION));
    }

    @Test
    public void arrayIsListedByItsElements() {
        assertEquals(Arrays.asList("a", "b"),
                FieldSearcher.toIterableList(new String[]{"a", "b"}, true, true, true));
    }

    @Test
    public void noMatchGivesNull() {
        assertNull(FieldSearcher.findStringField(new SdkAd(), SdkAd.class, "\\d+"));
        assertNull(FieldSearcher.findStringField(new SdkAd(), null, VERSION));
    }
}
