// Stand-in for AppLovin's obfuscated string helper com.applovin.impl.e9_2 (not served): the bridge
// names its events and log tags with it.
package com.applovin.impl;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class e9_2 {
    private e9_2() {
    }

    /** The hidden text (data, key) followed by the value. */
    public static String b(String data, String key, String value) {
        return StringFog.decrypt(data, key) + value;
    }
}
