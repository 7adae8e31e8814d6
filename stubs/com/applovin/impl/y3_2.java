// Stand-in for com.applovin.impl.y3_2 of the AppLovin SDK (not served here): its lambdas b and c, which the merged
// w3_2.b_2 functions (app.media.KeyFactory2, ai.velvovo.CallbackAdapter) forward to.
// The stand-in SDK never applies those functions, so these lambdas have no result: they give null.
package com.applovin.impl;

public final class y3_2 {
    private y3_2() {}

    public static Object b(Long value) {
        return null;
    }

    public static Object c(Long captured, Long value) {
        return null;
    }
}
