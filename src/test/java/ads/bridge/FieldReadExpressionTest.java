package ads.bridge;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A script's field read takes the field of that name from the object, private ones too. */
public class FieldReadExpressionTest {

    static final class SdkAd {
        private final String placement = "banner_home";
    }

    @Test
    public void readsPrivateField() {
        FieldReadExpression read = new FieldReadExpression(new ObjectResult(new SdkAd()), "placement");
        assertEquals("banner_home", read.evaluate(null, null).value);
    }
}
