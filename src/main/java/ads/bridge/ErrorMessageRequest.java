package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ErrorMessageRequest extends ReportedException {

    public ErrorMessageRequest(AdSession2 session, ScopedEnvironment environment, String s, String arguments) {
        super(
            session,
            environment,
            buildMessage(s, arguments),
            null);
    }

    // Both parts are appended to one shared builder.
    private static String buildMessage(String s, String arguments) {
        StringBuilder builder = new StringBuilder();
        StringUtils.appendPart("", "", s, builder);
        return StringUtils.appendAndBuild("", "", arguments, builder);
    }

    @Override
    public final String getType() {
        return StringFog.decrypt("", "");
    }
}
