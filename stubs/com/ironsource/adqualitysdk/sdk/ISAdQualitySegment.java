// Stand-in for the ironSource Ad Quality SDK's ISAdQualitySegment (not served here): a plain class with only the members this project uses.
package com.ironsource.adqualitysdk.sdk;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class ISAdQualitySegment {
    private String name;
    public String getName() { return name; }
    private String gender;
    public String getGender() { return gender; }
    private int age = -1;
    private int level = -1;
    private double inAppPurchasesTotal = -1;
    public int getAge() { return age; }
    public int getLevel() { return level; }
    public double getInAppPurchasesTotal() { return inAppPurchasesTotal; }
    private AtomicBoolean isPaying;
    public AtomicBoolean getIsPaying() { return isPaying; }
    private long userCreationDate;
    public long getUserCreationDate() { return userCreationDate; }
    private final Map<String, String> customData = new HashMap<>();
    public Map<String, String> getCustomData() { return customData; }
}
