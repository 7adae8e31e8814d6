// Stand-in for AppLovin's obfuscated string helper com.applovin.impl.c9_2 (not served): the bridge
// builds its texts with it.
package com.applovin.impl;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class c9_2 {
    private c9_2() {
    }

    /** Appends the value, then the hidden text (data, key), to the builder; gives the builder. */
    public static StringBuilder c(String value, String data, String key, StringBuilder builder) {
        builder.append(value);
        builder.append(StringFog.decrypt(data, key));
        return builder;
    }
}
