// Stand-in for the TradPlus SDK's CustomLogUtils (not served here): whether logs are in Chinese (TradPlusSdk.setIsCNLanguageLog).
package com.tradplus.ads.common.util;

public class CustomLogUtils {
    private static final CustomLogUtils INSTANCE = new CustomLogUtils();
    private volatile boolean logCNLanguage;

    public static CustomLogUtils getInstance() { return INSTANCE; }

    public boolean isLogCNLanguage() { return logCNLanguage; }

    public void setLogCNLanguage(boolean cn) { logCNLanguage = cn; }
}
