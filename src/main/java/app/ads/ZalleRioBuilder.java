package app.ads;

import com.bralerix.zallerio.model.ZalleRioResouce;

/**
 * Makes the built-in cool fonts; their letters are set with setLowCaseArray/setUpperCaseArray.
 */
public final class ZalleRioBuilder {

    private ZalleRioBuilder() {
    }

    public static ZalleRioResouce create(boolean supportLowCase, boolean supportUpperCase, String id, String preview, boolean vip) {
        return new ZalleRioResouce(id, preview, supportLowCase, supportUpperCase).setVip(vip);
    }
}
