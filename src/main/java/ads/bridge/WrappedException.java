package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import common.Pair2;

public final class WrappedException extends ReportableException {
    public WrappedException(String str, Pair2 pair2, Throwable th) {
        super(str, pair2, th);
    }

    @Override
    public final String describe() {
        return StringFog.decrypt("", "");
    }
}
