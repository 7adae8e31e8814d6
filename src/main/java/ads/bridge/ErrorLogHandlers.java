package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ErrorLogHandlers extends ArgumentUtils {

    static {
        StringFog.decrypt("", "");
    }

    public static void logError(final AdSession2 adSession2, final ArrayList data) {
        final String message = ArgumentUtils.getArg(data, 0, String.class);
        final String separator = StringFog.decrypt("", "");
        final String hashCode = Integer.toHexString(message.hashCode());
        final String sessionKey = adSession2.getSessionKey();
        String keyPrefix = sessionKey + separator;
        String cacheKey = keyPrefix + hashCode;
        Throwable throwable = ArgumentUtils.getArg(data, 1, Throwable.class);
        
        final int withExtras = 2;
        if(data.size()>withExtras)
        {
            JSONObject unityParams = null;
            boolean report = false;
            if (ArgumentUtils.hasTypedArg(data, 2, JSONObject.class)) {
                unityParams = ArgumentUtils.getArg(data, 2, JSONObject.class);
                final int withReportFlag = 3;
                if (data.size() > withReportFlag) {
                    if (ArgumentUtils.hasTypedArg(data, 3, Boolean.class)) {
                        report = ArgumentUtils.getArg(data, 3, Boolean.class);
                    }
                }
            } else {
                if (ArgumentUtils.hasTypedArg(data, 2, Boolean.class)) {
                    report = ArgumentUtils.getArg(data, 2, Boolean.class);
                }
            }

            final boolean isBootstrap = true;
            final boolean useCachedExtras = false;
            try {
                StringUtils.report(adSession2.getSessionKey(), message, cacheKey, throwable, null,
                        unityParams, isBootstrap, useCachedExtras, report);
            } catch (Throwable ignored) {
                // failures while reporting are swallowed
            }

        } else {
            final boolean isBootstrap = true;
            final boolean useCachedExtras = false;
            try {
                StringUtils.report(adSession2.getSessionKey(), message, cacheKey, throwable, null, null, isBootstrap, useCachedExtras, false);
            } catch (Throwable ignored) {
                // failures while reporting are swallowed
            }
        }
    }

}
