package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;



public final class WrappedException extends ReportableException {
    public WrappedException(String str, ErrorTrace.Pair2 pair2, Throwable th) {
        super(str, pair2, th);
    }

    @Override
    public final String getType() {
        return StringFog.decrypt("", "");
    }
}
