// Stand-in for the ironSource Ad Quality SDK's ISAdQualityConfig (not served here): a plain class with only the members this project uses.
package com.ironsource.adqualitysdk.sdk;

import java.util.Map;

public class ISAdQualityConfig {
    private String userId;
    public String getUserId() { return userId; }
    private String initializationSource;
    public String getInitializationSource() { return initializationSource; }
    private ISAdQualityLogLevel logLevel;
    public ISAdQualityLogLevel getLogLevel() { return logLevel; }
    private ISAdQualityDeviceIdType deviceIdType;
    public ISAdQualityDeviceIdType getDeviceIdType() { return deviceIdType; }
    private Map<String,String> metaData;
    public Map<String,String> getMetaData() { return metaData; }
    private boolean testMode;
    public boolean isTestMode() { return testMode; }
    private boolean userIdSet;
    public boolean isUserIdSet() { return userIdSet; }
    private boolean coppa;
    public boolean getCoppa() { return coppa; }
}
