// Stand-in for com.applovin.impl.w3_2 of the AppLovin SDK (not served here): its function interface b_2, which the
// merged callbacks (ai.velvovo.CallbackAdapter, app.media.KeyFactory2) implement.
// The stand-in SDK never calls a b_2.
package com.applovin.impl;

public final class w3_2 {
    private w3_2() {}

    /** A function the SDK applies to one value. */
    public interface b_2 {
        Object a(Object value);
    }
}
