// Stand-in for the shrunk copy of Tink's internal KeySerializer that the app was built with
// (com.google.crypto.tink.internal.o_2): only its serialization function, which the key serializers implement
// (app.util.KeyHelper).
package com.google.crypto.tink.internal;

import java.security.GeneralSecurityException;
import keys.Key;

public final class o_2 {
    private o_2() {}

    /** KeySerializationFunction: a key in serialized (proto) form. */
    public interface a_2 {
        n0_2 b(Key key) throws GeneralSecurityException;
    }
}
