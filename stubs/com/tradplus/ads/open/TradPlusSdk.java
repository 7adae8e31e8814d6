// Stand-in for the TradPlus SDK's TradPlusSdk (not served here): init succeeds without network when an app id is given.
package com.tradplus.ads.open;

import android.content.Context;
import com.tradplus.ads.base.GlobalTradPlus;
import com.tradplus.ads.common.util.CustomLogUtils;
import java.util.HashMap;
import java.util.Map;
import standin.ads.AdPlaceholder;

public class TradPlusSdk {
    public interface TradPlusInitListener {
        void onInitSuccess();
    }

    private static volatile boolean inited;
    private static TradPlusInitListener initListener;
    private static String testCustomId;
    private static final Map<String, Object> settings = new HashMap<>();

    public static void setTradPlusInitListener(TradPlusInitListener listener) { initListener = listener; }

    public static void initSdk(Context context, String appId) {
        if (context == null || appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("TradPlus appId is empty");
        }
        GlobalTradPlus.getInstance().setContext(context);
        AdPlaceholder.post(() -> {
            inited = true;
            TradPlusInitListener l = initListener;
            if (l != null) l.onInitSuccess();
        });
    }

    public static boolean getIsInit() { return inited; }

    public static void setIsCNLanguageLog(boolean enabled) { CustomLogUtils.getInstance().setLogCNLanguage(enabled); }

    public static void setTestCustomId(String id) { testCustomId = id; }

    public static void setSettingDataParam(Map<String, ?> params) {
        if (params != null) settings.putAll(params);
    }
}
