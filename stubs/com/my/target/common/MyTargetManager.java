// Stand-in for the myTarget SDK's com.my.target.common.MyTargetManager (not served here): the SDK's entry class; the Ad Quality bridge only names it (MyTargetNetworkAdapter.getType), so it has no members.
package com.my.target.common;

public final class MyTargetManager {
    private MyTargetManager() {
    }
}
