// Stand-in for the Tencent GDT SDK's LiteAbstractAD (not served here): a plain class with only the members this project uses.
package com.qq.e.ads;

import java.util.Map;

public class LiteAbstractAD {
    private Map<String,Object> extraInfo;
    public Map<String,Object> getExtraInfo() { return extraInfo; }
}
