// Stand-in for the shrunk copy of Tink's internal BigIntegerEncoding that the app was built with
// (com.google.crypto.tink.internal.a_2), on the served Tink's BigIntegerEncoding (ads.rendering.StringBuilderHelper
// reads the RSA public exponent with it).
package com.google.crypto.tink.internal;

import java.math.BigInteger;

public final class a_2 {
    private a_2() {}

    /** fromUnsignedBigEndianBytes: the non-negative number the big-endian bytes stand for. */
    public static BigInteger a(byte[] bytes) {
        return BigIntegerEncoding.fromUnsignedBigEndianBytes(bytes);
    }
}
