package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class TaggedStringAction extends ReportedException {
    public TaggedStringAction(AdSession2 adSession2, ScopedEnvironment scopedEnvironment, String str, String str2) {
        super(adSession2, scopedEnvironment, buildMessage(str, str2), null);
    }

    private static String buildMessage(String str, String str2) {
        StringBuilder sb = new StringBuilder();
        sb.append(str2);
        StringUtils.appendPart("", "", str, sb);
        return StringUtils.finish(sb, "", "");
    }

    @Override
    public final String getType() {
        return StringFog.decrypt("", "");
    }
}
