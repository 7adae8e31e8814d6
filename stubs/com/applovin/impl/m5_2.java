// Stand-in for com.applovin.impl.m5_2 of the AppLovin SDK (not served here): an internal ad-data object that the
// merged functions (ai.velvovo.MultiListener, ads.rendering providers and others) hand to the SDK's own lambdas.
// The stand-in SDK never creates one.
package com.applovin.impl;

public final class m5_2 {
    private m5_2() {}
}
