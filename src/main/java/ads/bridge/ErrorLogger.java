package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class ErrorLogger {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        StringFog.decrypt("", "");
    }

    public static void logError(String tag, String id, Throwable throwable, ReportableException exception) {
        String reportTag = com.applovin.impl.e9_2.b("", "", tag);
        String hash = Integer.toHexString(id.hashCode());
        try {
            StringUtils.report(reportTag, id, hash, throwable, exception, null, true, false, false);
        } catch (Throwable ignored) {}
    }
}
