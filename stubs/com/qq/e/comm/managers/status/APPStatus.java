// Stand-in for the Tencent GDT SDK's APPStatus (not served here): a plain class with only the members this project uses.
package com.qq.e.comm.managers.status;

public class APPStatus {
    private String aPPID;
    public String getAPPID() { return aPPID; }
}
